#!/usr/bin/env bash
# Compiles every file under src/main/java (pieces A.N left out) and prints the Kotlin errors per folder.
# whole-tree.sh [TARGET_DIR] : the log stays in TARGET_DIR/whole-tree.log (default target-whole).
# One whole-tree compile runs at a time on this machine (it takes about 4 GB); others wait for the lock.
set -uo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=${1:-$root/target-whole}
mkdir -p "$out"
log=$out/whole-tree.log
exec 9>/tmp/abouthere-whole-tree.lock
flock 9
(cd "$root" && mvn -B -o -q -Pwhole-tree -Dbuild.dir="$out" compile) > "$log" 2>&1
grep -E '^[^ ]*/parts-src/[^:]*:[0-9]+:[0-9]+: error:' "$log" | sed -E 's|^[^ ]*/parts-src/||' \
  | awk -F: '{n=split($1,p,"/"); d=p[1]; for(i=2;i<n && i<=5;i++) d=d"/"p[i]; c[d]++; t++} END {for(k in c) printf "%7d  %s\n", c[k], k; printf "%7d  TOTAL (kotlin)\n", t}' | sort -k2
echo "log: $log"
