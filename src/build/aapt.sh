#!/bin/bash
# usage: aapt.sh <target dir>; run from the project basedir
set -euo pipefail
T=${1:-target}
AAR=$T/aar
# 1. explode each AAR (copied by maven-dependency-plugin into $T/aar-files) into $T/aar/<name>/
mkdir -p "$AAR"
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d="$AAR/$n"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    # aapt (v1) cannot read some aapt2-era value syntax: rewrite it in the exploded copy
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"[[:space:]]*/>#<attr name="\1"/>#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"[[:space:]]*/>#<attr name="\1"/>#g'
      # aapt2 accepts forward references @id/x; aapt needs @+id/x
      find "$d/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'
    fi
  fi
done
# test-scope AARs (androidx.test:monitor, brought by robolectric): classes only
for f in "$T"/aar-test-files/*.aar; do
  [ -f "$f" ] || continue
  d="$T/aar-test/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"; fi
done
OUT=$T/generated-sources/aapt
NEW=$T/aapt-new
rm -rf "$NEW"; mkdir -p "$NEW" "$OUT"
S=(-S src/main/res)
PKGS=()
for d in "$AAR"/*/; do
  m="$d/AndroidManifest.xml"; [ -f "$m" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  # an R class is needed only for libraries that declare resources (non-empty R.txt)
  [ -n "$pkg" ] && [ -s "$d/R.txt" ] && PKGS+=("$pkg")
  [ -d "$d/res" ] && S+=(-S "$d/res")
done
extra=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${S[@]}" "${A[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$NEW" -F "$T/resources.ap_" --extra-packages "$extra"
# keep unchanged R files untouched, so that they are compiled once (ant's javac skips files older than their class)
(cd "$NEW" && find . -name R.java) | while read -r f; do
  cmp -s "$NEW/$f" "$OUT/$f" || { mkdir -p "$(dirname "$OUT/$f")"; cp "$NEW/$f" "$OUT/$f"; }
done
