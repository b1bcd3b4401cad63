package com.rennetro.bst.adc.models;

/**
 * The "user" variable of the data binding layout.
 */
public class User {

    private String name;
    private String age;

    public User(String name, String age) {
        this.name = name;
        this.age = age;
    }

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }
}
