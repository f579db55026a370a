#!/bin/bash
# Unpacks the AAR libraries that Maven copied to target/aar, puts their classes on the class path
# (target/classes) and compiles the app's resources with theirs into target/resources.ap_, with an
# R class for each library package.
set -e
cd "$(dirname "$0")/.."
aar=target/aar gen=target/generated-sources/r
# the slider's caption transition reads its ids from the slider library's R
res=() pkgs=(com.daimajia.slider.library)
for f in $aar/*.aar; do
  d=${f%.aar}
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" -d target/classes -x 'META-INF/*' || [ $? = 11 ]; }
  if [ -d "$d/res" ]; then
    # aapt 1 knows no <id name="x"/>: the same as <item type="id" name="x"/>
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
done
# the app's resources, with each entry of the committed R class pinned to its id
rm -rf target/res && cp -r src/main/res target/res
python3 build/public_ids.py src/main/java/com/belmeno/cloud/quickcleanserver/R.java target/res target/res/values
mkdir -p $gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S target/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ -J $gen \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
rm -f $gen/com/belmeno/cloud/quickcleanserver/R.java
mkdir -p target/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_custom_package=com.belmeno.cloud.quickcleanserver\n' "$PWD/target/resources.ap_" \
  > target/test-classes/com/android/tools/test_config.properties
