#!/bin/bash
# usage: sources.sh <target dir>; run from the project basedir.
# Gathers the app's sources (src/main/java) and the stand-ins (stubs/) into <target>/app-src,
# leaving out the files named in src/build/excluded.txt (one path under src/main/java a line, then "# reason").
set -euo pipefail
T=${1:-target}
OUT=$T/app-src
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r src/main/java/. "$OUT"/
[ -d stubs ] && cp -r stubs/. "$OUT"/
sed -e 's/#.*//' -e 's/[[:space:]]*$//' src/build/excluded.txt | while read -r f; do
  [ -n "$f" ] && rm -f "$OUT/$f"
done
exit 0
