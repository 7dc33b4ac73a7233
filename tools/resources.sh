#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the AAR libraries into target/classes,
# runs Debian's aapt over the app's, stubs/ and the libraries' resources to make R and
# target/app.ap_, and points Robolectric at that resource package.
set -eu
cd "$(dirname "$0")/.."
top=$(pwd)
t="$top/target"
mkdir -p "$t/classes" "$t/aar" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res_args=()
pkgs=(com.netease.nim.uikit com.netease.nim.avchatkit com.yalantis.ucrop)
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$t/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$t/classes" -x 'META-INF/*' || true; fi
    for jar in "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qo "$jar" -d "$t/classes" -x 'META-INF/*' || true; }
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ] && pkgs+=("$pkg")
done
for aar in "$t"/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  unzip -p "$aar" classes.jar > "$t/test.jar" && unzip -qo "$t/test.jar" -d "$t/test-classes" -x 'META-INF/*' || true
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
app_res=(-S src/main/res)
[ -d stubs/res ] && app_res+=(-S stubs/res)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${app_res[@]}" "${res_args[@]}" $( [ -d src/main/assets ] && echo "-A src/main/assets" ) \
  -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/app.ap_"
echo "android_resource_apk=$t/app.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
