#!/bin/bash
# Runs after maven-dependency-plugin copied every AAR to target/aar (see pom.xml).
#  1. unpacks each AAR; puts its classes.jar on the classpath by extracting it into target/classes
#  2. aapt v1 (Debian) -> R.java for the app + library packages, and target/app.ap_ (resources.arsc, manifest, assets)
#  3. writes the Robolectric build-system config (com/android/tools/test_config.properties)
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
APP_PKG=com.ixviria
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
unz() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else mkdir -p "$2" && (cd "$2" && jar xf "$1"); fi; }

res=() pkgs=()
for aar in "$T"/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unz "$aar" "$d"
  unz "$d/classes.jar" "$T/classes"
  if [ -f "$d/res/values/values.xml" ]; then
    # aapt v1 rejects <id name=".."/> (newer AGP output) and android: attrs re-declared with a format
    sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' "$d/res/values/values.xml"
  fi
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then res+=(-S "$d/res"); fi
  # an R class is needed only for libraries with resources (non-empty R.txt); skip packages whose R.java is committed
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -s "$d/R.txt" ] && [ ! -f "src/main/java/${pkg//.//}/R.java" ]; then pkgs+=("$pkg"); fi
done

rm -rf "$T/generated-sources/aapt" && mkdir -p "$T/generated-sources/aapt"
aapt package -f -m --auto-add-overlay --no-crunch \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I "$FRAMEWORK" \
  --extra-packages "$(IFS=:; echo "com.sydarex.fastlibrary:${pkgs[*]}")" \
  -J "$T/generated-sources/aapt" -F "$T/app.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/app.ap_
PROPS
