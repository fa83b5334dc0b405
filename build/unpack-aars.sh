#!/bin/bash
# usage: unpack-aars.sh AAR_FILES_DIR UNPACK_DIR CLASSES_DIR
# Unpacks each AAR to UNPACK_DIR/NAME/ (res/, R.txt, AndroidManifest.xml, ...) and its classes.jar
# and libs/*.jar into CLASSES_DIR. fix-aar-res.py rewrites what only aapt2 reads.
set -euo pipefail
mkdir -p "$2" "$3"
n=0
for a in "$1"/*.aar; do
  [ -e "$a" ] || continue
  d="$2/$(basename "$a" .aar)"
  [ -d "$d" ] && continue
  unzip -q -o "$a" -d "$d"; n=$((n+1))
  python3 "$(dirname "$0")/fix-aar-res.py" "$d/res"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$3" -x 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]; fi
  done
done
echo "unpack-aars: $n new AARs from $1"
