#!/usr/bin/env bash
# Prepares the Android side of the build: the filtered source copy, the AARs' classes and resources,
# R classes for every package the code imports R from, and the resource package Robolectric reads.
# Usage: android-prep.sh BUILD_DIR "EXCLUDED SOURCES"
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
project=$(cd "$here/../.." && pwd)
build=$1
excluded=${2:-}
framework=/usr/share/android-framework-res/framework-res.apk
# R packages besides the app's own (a.answer.show); all get the same ids.
extra_packages=com.ad:com.elneren.get:com.elneren.get.ad:net.it.work.answer:net.it.work.base_lib:com.daldania.fastcleaner:net.it.work.redpmodule

# 1. src/main/java less the files that are out of the build
rm -rf "$build/src-main"
mkdir -p "$build"
cp -a "$project/src/main/java" "$build/src-main"
for f in $excluded; do rm -f "$build/src-main/$f"; done

# 2. AARs: classes into the class path, res for aapt
unpack() { # $1 = dir of .aar files, $2 = classes dir
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dest="$build/aar/main/$name"
    if [ ! -e "$dest/.stamp" ]; then
      rm -rf "$dest"; mkdir -p "$dest"
      unzip -q -o "$aar" -d "$dest"
      [ -d "$dest/res" ] && python3 "$here/android_res.py" compat "$dest/res"
      touch "$dest/.stamp"
    fi
    if [ -f "$dest/classes.jar" ]; then unzip -q -o "$dest/classes.jar" -d "$2"; fi
    for jar in "$dest"/libs/*.jar; do [ -e "$jar" ] && unzip -q -o "$jar" -d "$2"; done
  done
  rm -rf "$2/META-INF/MANIFEST.MF"
}
unpack "$build/aar/main-files" "$build/classes"
unpack "$build/aar/test-files" "$build/test-classes"

# 3. framework resources newer than Debian's API-29 framework-res.apk, with android-all's ids
extras="$build/framework-extras.apk"
if [ ! -f "$extras" ]; then
  allj=$(find "${MAVEN_REPO:-$HOME/.m2/repository}/org/robolectric/android-all" -name 'android-all-15-robolectric-14663667-2.jar' | head -1)
  python3 "$here/android_res.py" extras "$allj" "$framework" "$build/framework-extras"
  aapt package -f -x -M "$build/framework-extras/AndroidManifest.xml" -S "$build/framework-extras/res" \
    -I "$framework" -F "$extras" 2>&1 | grep -v -e "entry count inconsistent" -e "beyond type entryCount" || true
fi

# 4. the app's resources linked with every AAR's
res_args=(-S "$project/src/main/res")
for d in "$build"/aar/main/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && [ -f "$build/aar/main-files/$(basename "$d").aar" ]; then
    res_args+=(-S "$d/res")
  fi
done
rm -rf "$build/generated-sources/aapt"; mkdir -p "$build/generated-sources/aapt" "$build/aapt-symbols"
assets=()
[ -d "$project/src/main/assets" ] && assets=(-A "$project/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$project/src/main/AndroidManifest.xml" -I "$framework" -I "$extras" \
  "${res_args[@]}" "${assets[@]}" \
  -J "$build/generated-sources/aapt" --extra-packages "$extra_packages" \
  --output-text-symbols "$build/aapt-symbols" -F "$build/resources.ap_" 2>&1 \
  | grep -v -e "entry count inconsistent" -e "beyond type entryCount" >&2 || true
[ -f "$build/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }

# 5. each AAR's R class, holding its own symbols with the app's ids
pairs=()
for d in "$build"/aar/main/*/; do
  [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(python3 "$here/android_res.py" package "$d/AndroidManifest.xml")
  [ -n "$pkg" ] && pairs+=("$pkg=$d/R.txt")
done
python3 "$here/android_res.py" rclasses "$build/aapt-symbols/R.txt" "$build/generated-sources/aapt" "${pairs[@]}"
