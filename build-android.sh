#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after dependency:copy-dependencies put the AARs in $T/android/aars.
# Unpacks AARs (classes -> target/classes), links resources with aapt v1, compiles R classes into target/classes,
# writes Robolectric's test_config.properties, makes a self-signed cert for www.app.example (HTTPS tests).
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd); T=${2:-$BASE/target}
APP_PKG=th.taldazo.toyota.application
EXTRA_APP_PKGS=com.dmap.tmex
FW=/usr/share/android-framework-res/framework-res.apk   # API 29, from Debian's android-framework-res
OUT=$T/android
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf "$OUT/unpacked" "$OUT/gen" "$OUT/assets"
mkdir -p "$OUT/unpacked" "$OUT/gen" "$OUT/assets" "$T/classes" "$T/test-classes/com/android/tools"

res_args=(-S "$BASE/src/main/res")               # first -S wins on duplicates: app before libraries
pkgs=("$EXTRA_APP_PKGS")
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/assets/"
for aar in "$OUT"/aars/*.aar; do
  d=$OUT/unpacked/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  if [ "$(unzip -p "$d/classes.jar" | grep -ac 'android/support/v7' || true)" != 0 ]; then  # support-library AAR: jetify onto AndroidX
    asm=$(tr ':' '\n' < "$T/classpath.txt" | grep -E '/asm(-commons|-tree)?-[0-9.]+\.jar$' | paste -sd:)
    java -cp "$asm" "$BASE/Jetify.java" "$d/classes.jar" "$d/classes-x.jar" && mv "$d/classes-x.jar" "$d/classes.jar"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do  # onto compile + test class paths
    [ -f "$j" ] && unzip -qq -o "$j" -d "$T/classes"
  done
  [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ] && res_args+=(-S "$d/res")
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$OUT/assets/"
  # a library with symbols in R.txt has code using <its package>.R
  [ -s "$d/R.txt" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd:)

set -x
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$OUT/assets" \
  -I "$FW" -J "$OUT/gen" --extra-packages "$extra" -F "$OUT/resources.ap_"
{ set +x; } 2>/dev/null
find "$OUT/gen" -name R.java > "$OUT/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 17 -d "$T/classes" @"$OUT/r-sources.txt"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
EOF

if [ ! -f "$OUT/test-truststore.p12" ]; then
  keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=www.app.example \
    -ext SAN=dns:www.app.example,dns:www.members-portal.example,dns:www.carclub.example,dns:community.example -keystore "$OUT/test-server.p12" -storetype PKCS12 -storepass changeit
  keytool -exportcert -alias server -keystore "$OUT/test-server.p12" -storepass changeit -file "$OUT/test-server.cer"
  keytool -importcert -noprompt -alias server -file "$OUT/test-server.cer" \
    -keystore "$OUT/test-truststore.p12" -storetype PKCS12 -storepass changeit
fi
echo "build-android.sh: $(ls "$OUT"/aars | wc -l) AARs; R packages: $APP_PKG:$extra"
rm -rf "$OUT/aars"   # copy-dependencies never deletes: drop copies so a changed version leaves no stale AAR
