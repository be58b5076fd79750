#!/usr/bin/env bash
# Android resources step of the Maven build (generate-sources), run from the project root:
# jetifies the support-library AARs, unpacks every AAR's classes onto the class path, rewrites each
# AAR's res/ for Debian's aapt (build/fixres.py), then makes R for the app and every library package
# and the res.ap_ that Robolectric loads (target/test-classes/com/android/tools/test_config.properties).
set -euo pipefail
T=target
FR=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "resources.sh: aapt missing (apt-get install aapt android-framework-res)"; exit 1; }
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

if [ ! -f $T/aar/.done ]; then
  rm -rf $T/aar $T/aar-jet $T/aar-res; mkdir -p $T/aar $T/aar-jet
  jet=()
  for f in $T/aar-files/*.aar; do
    case $(basename "$f") in caldroid-*|spectrum-*|ucrop-*) jet+=("$f" "$T/aar-jet/$(basename "$f")");; esac
  done
  mvn -q -f build/jetifier/pom.xml dependency:build-classpath -Dmdep.outputFile="$PWD/$T/jetifier.classpath" >/dev/null
  java -cp "$(cat $T/jetifier.classpath)" build/jetifier/Jetify.java "${jet[@]}"
  for f in $T/aar-files/*.aar; do
    b=$(basename "$f" .aar); src=$f
    if [ -f "$T/aar-jet/$b.aar" ]; then src=$T/aar-jet/$b.aar; fi
    unzip -qo "$src" -d "$T/aar/$b"
    dest=$T/classes; case $b in monitor-*) dest=$T/test-classes;; esac
    for j in "$T/aar/$b/classes.jar" "$T/aar/$b"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/*' -d "$dest" >/dev/null || [ $? -eq 11 ]; fi
    done
    if [ -d "$T/aar/$b/res" ]; then
      python3 build/fixres.py "$T/aar/$b/res" "$T/aar-res/$b" --drop-dir "-v3[0-9]" >/dev/null
    fi
  done
  touch $T/aar/.done
fi

res=()
while read -r b; do
  if [ -n "$b" ] && [ -d "$T/aar-res/$b" ]; then res+=(-S "$T/aar-res/$b"); fi
done < <(tr ' ' '\n' < build/aar-res-order.txt)
pkgs=$(for m in $T/aar/*/AndroidManifest.xml; do
  if [ -d "$(dirname "$m")/res" ]; then sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1; fi
done | sort -u | paste -sd: -)
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay --custom-package com.renrira.ssms \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -I $FR \
  -J $T/generated-sources/r --extra-packages "$pkgs" -F $T/res.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/res.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.renrira.ssms
PROPS
