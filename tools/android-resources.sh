#!/bin/sh
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes into target/classes,
# and has Debian's aapt make R.java (app and libraries) and the resource apk Robolectric reads.
set -e
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
gen="$target/generated-sources/aapt"
mkdir -p "$target/classes" "$gen" "$target/aar"
resargs=""
packages=""
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt v1 cannot compile material's time-picker layouts (the time picker only)
    rm -f "$dir"/res/layout*/material_clock_period_toggle*.xml "$dir"/res/layout*/material_*timepicker*.xml
    # aapt v1 reads <id name="x"/> only in its <item type="id"> form
    [ -f "$dir/res/values/values.xml" ] && sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' "$dir/res/values/values.xml"
  fi
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -d "$target/classes"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
    resargs="$resargs -S $dir/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
done
# AARs only the tests need (androidx.test's, through Robolectric): classes only
mkdir -p "$target/test-classes" "$target/test-aar"
for aar in "$target"/test-aars/*.aar; do
  [ -e "$target/aars/$(basename "$aar")" ] && continue
  unzip -q -o -j "$aar" classes.jar -d "$target/test-aar/$(basename "$aar" .aar)"
  unzip -q -o "$target/test-aar/$(basename "$aar" .aar)/classes.jar" -d "$target/test-classes"
done
packages=${packages#:}
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" $resargs \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/resources.ap_" --extra-packages "$packages"
