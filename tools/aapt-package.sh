#!/usr/bin/env bash
# Debian's aapt2 over the app's res and the res of every AAR unpacked in <build>/aars (tools/aars.groovy):
# R.java for the app package, the extra app packages and every library package, and <build>/resources.ap_
# (the resource table Robolectric loads). Usage: aapt-package.sh <basedir> <build dir> <extra packages a:b>
set -euo pipefail
BASEDIR=$1; TARGET=$2; EXTRA_APP_PKGS=${3:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN="$TARGET/generated-sources/r"
FLAT="$TARGET/aapt2"
shopt -s nullglob
mkdir -p "$FLAT"

# compile each res folder once (libraries keep their zip while the AAR is unchanged)
overlays=()
pkgs=()
[ -n "$EXTRA_APP_PKGS" ] && pkgs+=("$EXTRA_APP_PKGS")
for d in "$TARGET"/aars/*/; do
  d=${d%/}; name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f | head -1)" ]; then
    [ -f "$FLAT/$name.zip" ] || aapt2 compile --dir "$d/res" -o "$FLAT/$name.zip"
    overlays+=(-R "$FLAT/$name.zip")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
rm -f "$FLAT/app.zip"
aapt2 compile --dir "${APP_RES:-$BASEDIR/src/main/res}" -o "$FLAT/app.zip"
overlays+=(-R "$FLAT/app.zip")   # last: the app's own resources win
extra=$(IFS=:; echo "${pkgs[*]}")

rm -rf "$GEN"; mkdir -p "$GEN"
asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args=(-A "$BASEDIR/src/main/assets")
stable=()
[ -f "$BASEDIR/tools/stable-ids.txt" ] && stable=(--stable-ids "${STABLE_IDS:-$BASEDIR/tools/stable-ids.txt}")

aapt2 link -o "$TARGET/resources.ap_" -I "$FRAMEWORK" \
  --manifest "$BASEDIR/src/main/AndroidManifest.xml" \
  --java "$GEN" --extra-packages "$extra" --auto-add-overlay \
  "${stable[@]}" "${asset_args[@]}" "${overlays[@]}"
