#!/bin/sh
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the AARs.
# aapt compiles app + AAR resources into target/app.ap_ (read by Robolectric) and writes R.java for
# the app package and every AAR package; each AAR's classes.jar is unzipped onto the class path:
# support library into target/classes, androidx.test (Robolectric's) into target/test-classes.
set -eu
T=target
RES="-S src/main/res"
for a in "$T"/aars/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d "$T/classes"
  if [ -d "$d/res" ]; then RES="$RES -S $d/res"; fi
done
for a in "$T"/test-aars/*.aar; do
  [ -f "$a" ] || continue
  unzip -p "$a" classes.jar > "$T/test-aar-classes.jar"; unzip -qo "$T/test-aar-classes.jar" -d "$T/test-classes"
done
PKGS=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T"/aars/*/AndroidManifest.xml | sort -u | paste -sd: -)
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets $RES \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$PKGS" \
  -J "$T/generated-sources/r" -F "$T/app.ap_"
