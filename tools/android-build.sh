#!/usr/bin/env bash
# Unpack AARs copied by maven-dependency-plugin into target/aar, put their classes on the
# classpath (unzipped into target/classes), jetify support-library references, fix res for
# aapt v1 and generate R.java (app + every library package) and the resource APK for Robolectric.
# Usage: android-build.sh <project.build.directory>; env JETIFIER_CP = jetifier-processor classpath.
set -euo pipefail
BASE="$(cd "$(dirname "$0")/.." && pwd)"
T="$1"
AAR="$T/aar" X="$T/aar-unpacked" GEN="$T/generated-sources/r" CLS="$T/classes"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.solneto.wordtovoice
rm -rf "$X" "$GEN"; mkdir -p "$X" "$GEN" "$CLS"
pkgs=(com.solneto.xbqcore) res=() jet=()
for f in "$AAR"/*.aar; do
  n=$(basename "$f" .aar); d="$X/$n"
  unzip -q -o "$f" -d "$d"
  # non-androidx libraries still compiled against the old support library get jetified
  # (androidx.core itself legitimately contains android/support/v4 AIDL classes: skip androidx.*)
  if [[ $n != androidx.* ]] && [ -f "$d/classes.jar" ] &&
     [ "$(unzip -p "$d/classes.jar" '*.class' | grep -ac 'android/support/')" != 0 ]; then
    jet+=("$d/classes.jar" "$d/classes-jetified.jar")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  if [ -d "$d/res" ]; then
    # aapt v1 rejects <id name="x"/> inside values files
    find "$d/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
done
if [ ${#jet[@]} -gt 0 ]; then
  java -cp "$JETIFIER_CP" "$BASE/tools/Jetify.java" "${jet[@]}"
  for ((i=0; i<${#jet[@]}; i+=2)); do mv "${jet[i+1]}" "${jet[i]}"; done
fi
for d in "$X"/*/; do
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$CLS" -x 'META-INF/*'
  for j in "$d"libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$CLS" -x 'META-INF/*'; done
done
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" -S "$BASE/stubs/res" "${res[@]}" -A "$BASE/src/main/assets" -I "$FRAMEWORK" -J "$GEN" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
