#!/usr/bin/env bash
# Unpacks the AARs' classes onto the class path, makes R with Debian's aapt from src/main/res and
# every AAR's res, and tells Robolectric where the linked resources are. $1: the target folder.
set -e
cd "$1"
for f in aar/*.aar; do d=aar-x/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d classes -x 'META-INF/*' || [ $? = 11 ]; fi; done; done
res=""; pk=""
for d in aar-x/*; do [ -d "$d/res" ] && res="$res -S $d/res"; pk="$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"; done
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --non-constant-id -M ../src/main/AndroidManifest.xml -S ../src/main/res $res -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r --extra-packages "${pk#:}" -F resources.ap_ > aapt.log 2>&1 || { cat aapt.log; exit 1; }
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=belvoria.com.flsapp\n' "$PWD/resources.ap_" "$(dirname "$PWD")/src/main/AndroidManifest.xml" > test-classes/com/android/tools/test_config.properties
