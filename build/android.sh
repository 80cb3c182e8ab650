#!/usr/bin/env bash
# Does for this Maven build what the Android build tools would: puts each AAR's classes on the
# class paths, links the app's and the AARs' resources with Debian's aapt into one resource apk,
# compiles the AARs' R classes with the apk's ids and points Robolectric at the apk.
# Maven runs it after copying the AARs to target/aars.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
rm -rf $out/aar $out/r
mkdir -p $out/classes $out/aar $out/r $out/test-classes/com/android/tools
res=(-S src/main/res)
packages=()
for aar in $out/aars/*.aar; do
    dir=$out/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $out/classes
    [ -s "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    [ -d "$dir/res" ] || continue
    # Debian's aapt (v1) with the API-29 framework reads neither <id name=".."/>, nor the newer
    # attribute lStar, nor core-splashscreen's values-v31.
    find "$dir/res" -name '*.xml' -exec sed -i -e 's/<id name="\([^"]*\)"\s*\/>/<item name="\1" type="id"\/>/g' -e '/android:lStar/d' {} +
    rm -rf "$dir/res/values-v31"
    res+=(-S "$dir/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J $out/r -F $out/resources.ap_
# The app's own R is the hand-kept one in src/main/java.
rm -rf $out/r/com/evredex/isimio/staff
javac -nowarn -d $out/classes $(find $out/r -name R.java)
cat > $out/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=com.evredex.isimio.staff
PROPS
