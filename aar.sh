#!/bin/sh
# Called by Maven (generate-sources) after dependency:copy-dependencies put every AAR in target/aar.
# Unpacks each AAR, puts its classes.jar into target/classes, compiles all resources with aapt v1
# into target/app.ap_, makes the R classes of the libraries and of the stubs' view library (the
# app's own R is the committed one) and tells Robolectric where the resource package is.
set -e
T=target; S=""; P=com.youyi.yyviewsdklibrary
for f in $T/aar/*.aar; do
  d=${f%.aar}; rm -rf "$d"; unzip -qo "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $T/classes; fi
  if [ -d "$d/res" ]; then sed -i 's/<id name=/<item type="id" name=/g' "$d"/res/values/*.xml 2>/dev/null || true; S="$S -S $d/res"; fi
  if [ -s "$d/R.txt" ]; then P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"; fi
done
rm -rf $T/r && mkdir -p $T/r $T/classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res -S stubs/res $S \
  --extra-packages "$P" -J $T/r -F $T/app.ap_
rm $T/r/com/pelletro/crazywatermarking/R.java
printf "android_resource_apk=$PWD/$T/app.ap_\nandroid_merged_manifest=$PWD/src/main/AndroidManifest.xml\n" > $T/classes/com/android/tools/test_config.properties
