#!/bin/bash
# usage: sources.sh BASEDIR OUT
# Lays OUT out as src/main/java less every file named in build/left-out.txt (hard links, so it is quick).
set -euo pipefail
B=$(cd "$1" && pwd); OUT=$2
rm -rf "$OUT"; mkdir -p "$(dirname "$OUT")"
cp -al "$B/src/main/java" "$OUT"
n=0
while IFS= read -r f; do
  case "$f" in ''|'#'*) continue;; esac
  f=${f%%[[:space:]]*}
  [ -e "$OUT/$f" ] && { rm -f "$OUT/$f"; n=$((n+1)); }
done < "$B/build/left-out.txt"
# a Hilt_X.java base, X_GeneratedInjector, X_HiltModules and a Kotlin module's XModule_*Factory are compiled only with X
for h in $(find "$OUT" -name 'Hilt_*.java' ! -name 'Hilt_*_*.java'); do
  x=$(dirname "$h")/$(basename "$h" .java | sed 's/^Hilt_//')
  [ -e "$x.kt" ] || [ -e "$x.java" ] || { rm -f "$h"; n=$((n+1)); }
done
for f in $(find "$OUT" -name '*_GeneratedInjector.java' -o -name '*_HiltModules.java' -o -name '*Module_*Factory.java' -o -name 'Hilt_*_*.java'); do
  b=$(basename "$f" .java); d=$(dirname "$f")
  case "$b" in
    Hilt_*) x=${b#Hilt_}; x=${x%%_*} ;;
    *_GeneratedInjector|*_HiltModules) x=${b%%_*} ;;
    *) x=${b%%_*}; case "$x" in *Module) ;; *) continue ;; esac ;;
  esac
  [ -e "$d/$x.kt" ] || [ -e "$d/$x.java" ] || { rm -f "$f"; n=$((n+1)); }
done
# X_HiltModules' map keys and key factory follow X_HiltModules
for f in $(find "$OUT" -name '*_HiltModules_*.java'); do
  m=${f%%_HiltModules_*}_HiltModules.java
  [ -e "$m" ] || { rm -f "$f"; n=$((n+1)); }
done
# BlinkApp_HiltComponents names only the entry points and modules this build holds
python3 "$B/build/hilt-components.py" "$OUT"
echo "sources: $(find "$OUT" -type f | wc -l) files compiled, $n left out"
