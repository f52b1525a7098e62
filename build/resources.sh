#!/usr/bin/env bash
# Run by pom.xml before compiling: unpacks the AARs that Maven copied to target/aar, compiles the
# app's res with theirs through Debian's aapt (v1), writes their R classes and the
# test_config.properties through which Robolectric finds the app's manifest and resources.
set -eu
cd "$(dirname "$0")/.."
t=$PWD/target
rm -rf "$t/aar/unpacked" "$t/generated-sources/r"
mkdir -p "$t/aar/unpacked/test" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

# classes.jar (and libs/*.jar) of each AAR go where javac, kotlinc and the tests find them.
unpack_classes() { # AAR, folder to unpack into, classes folder
  unzip -qo "$1" -d "$2"
  for jar in "$2"/classes.jar "$2"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$3"
  done
  return 0
}

res=() packages=()
for aar in "$t"/aar/main/*.aar; do
  dir=$t/aar/unpacked/$(basename "$aar" .aar)
  unpack_classes "$aar" "$dir" "$t/classes"
  [ -d "$dir/res" ] || continue
  res+=(-S "$dir/res")
  packages+=("$(sed -n '/<!--/!s/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
for aar in "$t"/aar/test/*.aar; do
  [ -f "$t/aar/main/$(basename "$aar")" ] ||
    unpack_classes "$aar" "$t/aar/unpacked/test/$(basename "$aar" .aar)" "$t/test-classes"
done

# aapt v1 does not know two forms that aapt2 writes into AAR values.
find "$t/aar/unpacked" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's/<id name=/<item type="id" name=/g' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$t/resources.ap_" \
  -J "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The app's own R is src/main/java/com/example/myapplication/R.java.
rm "$t/generated-sources/r/com/example/myapplication/R.java"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.example.myapplication
EOF
