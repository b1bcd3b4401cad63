package com.rennetro.bst.adc.models;

/**
 * One row of the database table. The age is kept as text, as TextView.setText(int) would look it
 * up as a resource id.
 */
public class DatabaseItem {

    private int id;
    private String name;
    private String age;

    public DatabaseItem(int id, String name, String age) {
        this.id = id;
        this.name = name;
        this.age = age;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }
}
