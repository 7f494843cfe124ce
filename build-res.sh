#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path and links all resources
# with Debian's aapt into R classes and a resource package for Robolectric.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf $t/aar-x $t/aapt $t/generated-sources/aapt
mkdir -p $t/aar-x $t/aapt $t/generated-sources/aapt $t/classes $t/test-classes
res=() pkgs=()
for scope in compile test; do
  [ -d $t/aar/$scope ] || continue
  out=$t/classes; [ $scope = test ] && out=$t/test-classes
  for aar in $t/aar/$scope/*.aar; do
    d=$t/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $out
    done
    if [ $scope = compile ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
      [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res+=(-S "$d/res")
    fi
  done
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -J $t/generated-sources/aapt -F $t/aapt/resources.ap_
cp src/main/AndroidManifest.xml $t/aapt/AndroidManifest.xml
