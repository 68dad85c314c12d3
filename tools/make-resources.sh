#!/usr/bin/env bash
# Resource step of the Maven build: unpacks the AndroidX aar files that maven-dependency-plugin
# copied to target/aar (classes into target/classes; test-only ones from target/aar-test into
# target/test-classes) and runs Debian's aapt on the app's and the libraries' resources. It writes
# the R sources to target/generated-sources/r and the resources apk that Robolectric loads to
# target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
out=$root/target
rm -rf "$out/aar-unpacked" "$out/generated-sources/r"
mkdir -p "$out/aar-unpacked" "$out/classes" "$out/test-classes" "$out/generated-sources/r"

unpack() { # unpack AAR DEST_CLASSES
  local dir=$out/aar-unpacked/$(basename "$1" .aar)
  mkdir -p "$dir" && (cd "$dir" && jar xf "$1")
  if [ -f "$dir/classes.jar" ]; then (cd "$2" && jar xf "$dir/classes.jar"); fi
}

res=() packages=()
for aar in "$out"/aar/*.aar; do
  unpack "$aar" "$out/classes"
  dir=$out/aar-unpacked/$(basename "$aar" .aar)
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
for aar in "$out"/aar-test/*.aar; do
  if [ ! -e "$out/aar/$(basename "$aar")" ]; then unpack "$aar" "$out/test-classes"; fi
done

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
