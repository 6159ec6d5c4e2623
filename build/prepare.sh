#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml): prepare.sh MODE TARGET_DIR [EXTRA_PARTS]
#  1. unpacks each .aar that maven-dependency-plugin copied to TARGET/aar-files: its classes.jar and libs/*.jar
#     into TARGET/classes (so kotlinc, javac and the tests see them), its res/ for aapt;
#  2. runs Debian's aapt over src/main/res and the libraries' res: R.java for kr.solvavik.abouthere and every
#     library and project package, and TARGET/resources.ap_ with the test_config.properties Robolectric reads;
#  3. stages the sources to compile in TARGET/parts-src: what parts.txt names (MODE=parts, plus EXTRA_PARTS,
#     space-separated paths; a path stubs/LIB names a stand-in folder) or every file under src/main/java
#     (MODE=whole, with every stubs/ folder), and the R classes aapt wrote; in TARGET/parts-test the tests
#     of src/test/java whose package folder is staged.
set -euo pipefail
mode=${1:-parts}
out=${2:-target}
extra=${3:-}
root=$(cd "$(dirname "$0")/.." && pwd)
src=$root/src/main/java
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out"

# 1. the .aar libraries, once per set of them
aars=$out/aar-files
lib=$out/aar
stamp=$out/aar.stamp
if [ ! -f "$stamp" ] || [ -n "$(find "$aars" "$root/build/prepare.sh" "$root/build/fix_res.py" -newer "$stamp" \( -name '*.aar' -o -name '*.sh' -o -name '*.py' \) | head -1)" ]; then
  rm -rf "$lib" && mkdir -p "$lib" "$out/classes"
  for f in "$aars"/*.aar; do
    name=$(basename "$f" .aar)
    unzip -q -o "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$lib/$name" 2>/dev/null || true
    for j in "$lib/$name"/classes.jar "$lib/$name"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -x 'META-INF/MANIFEST.MF' 'module-info.class' -d "$out/classes" 2>/dev/null || true
    done
    [ -d "$lib/$name/res" ] && python3 "$root/build/fix_res.py" "$lib/$name/res"
  done
  touch "$stamp"
fi

# 2. resources
gen=$out/generated-r
# an R class for each library whose R.txt names resources, and for each package with an R.java in the first commit
packages=$( { for m in "$lib"/*/AndroidManifest.xml; do [ -s "$(dirname "$m")/R.txt" ] || continue; sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1; done
              grep -rh --include=R.java '^package ' "$src" | sed 's/package \(.*\);/\1/'; } | sort -u | grep -vx 'kr.solvavik.abouthere' | paste -sd: )
libres=()
for d in "$lib"/*/res; do
  # the old support library (28.0.0) repeats androidx's resources: its R comes from theirs
  case "$d" in *-28.0.0/res|*/constraint-layout-1.1.3/res) continue;; esac
  [ -d "$d" ] && libres+=("$d")
done
# the app's res, staged: Debian's aapt 1 knows no res/navigation, so the graphs go in as xml resources (a layout's
# @navigation/ reference rewritten to match) and build/nav_r.py gives R.navigation the same values
appres=$out/app-res
stage_res() {
  rm -rf "$appres" && cp -r "$root/src/main/res" "$appres"
  if [ -d "$appres/navigation" ]; then
    mkdir -p "$appres/xml" && mv "$appres"/navigation/*.xml "$appres/xml/" && rmdir "$appres/navigation"
    grep -rl '@navigation/' "$appres" | xargs -r sed -i 's|@navigation/|@xml/|g'
  fi
}
resargs=(-S "$out/pinned-res" -S "$appres")
for d in "${libres[@]}"; do resargs+=(-S "$d"); done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
if [ ! -f "$out/resources.ap_" ] || [ -n "$(find "$root/src/main/res" "$root/src/main/AndroidManifest.xml" "$root/build" "$stamp" \
     -newer "$out/resources.ap_" 2>/dev/null | head -1)" ]; then
rm -rf "$gen" && mkdir -p "$gen"
stage_res
# res/values/public.xml: the ids that the first commit's R.java files give, for the resources defined now
python3 "$root/build/pin_ids.py" "$src" "$out/pinned-res/values/public.xml" "$appres" "${libres[@]}"
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 26 \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" "${resargs[@]}" "${assets[@]}" \
  --extra-packages "$packages" -J "$gen" -F "$out/resources.ap_" 2>&1 | { grep -v 'nothing matches overlay file' || true; }
[ "${PIPESTATUS[0]}" = 0 ] || { rm -f "$out/resources.ap_"; exit 1; }
python3 "$root/build/nav_r.py" "$gen" "$root/src/main/res/navigation"
# the framework attributes newer than aapt knows, which fix_res.py took out of the libraries' styleables
python3 "$root/build/newer_attrs.py" "$gen" "$lib"/*/newer-attrs.txt
fi
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=kr.solvavik.abouthere
EOF

# 3. the sources to compile
staged=$out/parts-src
rm -rf "$staged" && mkdir -p "$staged"
stage() { # stage REL_PATH ABS_FILE
  mkdir -p "$staged/$(dirname "$1")" && ln -sf "$2" "$staged/$1"
}
# R.java files of the first commit stand in for generated ones: aapt writes those (above), so these are not staged
is_source() { case "$1" in */R.java) return 1;; *.kt|*.java) return 0;; *) return 1;; esac; }
list=$(mktemp)
if [ "$mode" = whole ]; then
  (cd "$src" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' \
     | grep -Ev '\.[0-9]+\.(kt|java)$') > "$list"
else
  includes=$(mktemp); excludes=$(mktemp); forced=$(mktemp) # "+path" (parts.extra): staged even where a "!" line leaves it out
  { grep -Ev '^\s*(#|$)' "$root/parts.txt" || true; for p in $extra; do echo "$p"; done; } | sed 's/\s*$//' | while read -r p; do
    case "$p" in !*) echo "${p#!}" >> "$excludes";; +*) echo "${p#+}" >> "$forced";; stubs/*) ;; *) echo "$p" >> "$includes";; esac
  done
  files_of() { # the files under each path read from stdin (a folder or a file, relative to src)
    (cd "$src" && while read -r p; do
       if [ -d "$p" ]; then find "$p" -type f; elif [ -f "$p" ]; then echo "$p"; else echo "parts.txt: no such path: $p" >&2; exit 1; fi
     done)
  }
  files_of < "$includes" | sed 's|/\+|/|g' | sort -u \
   | { if [ -s "$excludes" ]; then grep -v -F -f <(sed 's|/*$||' "$excludes") ; else cat; fi; } > "$list" || true
  files_of < "$forced" >> "$list" || true
  rm -f "$includes" "$excludes" "$forced"
fi
while read -r f; do if is_source "$f"; then stage "$f" "$src/$f"; fi; done < "$list"
rm -f "$list"
# stand-ins: the stubs/<library> folders that the list names (all of them in whole mode)
{ if [ "$mode" = whole ]; then (cd "$root" && ls -d stubs/* 2>/dev/null || true)
  else { grep -Ev '^\s*(#|$)' "$root/parts.txt" || true; for p in $extra; do echo "$p"; done; } | grep '^stubs/' || true; fi; } \
| while read -r d; do
  (cd "$root" && find "$d" -type f \( -name '*.kt' -o -name '*.java' \)) | while read -r f; do
    rel=${f#stubs/}; stage "${rel#*/}" "$root/$f"
  done
done
(cd "$gen" && find . -name R.java | sed 's|^\./||') | while read -r f; do stage "$f" "$gen/$f"; done
# the tests of the staged parts: a test file goes with the package folder it stands in
tests=$out/parts-test
rm -rf "$tests" && mkdir -p "$tests"
if [ -d "$root/src/test/java" ]; then
  (cd "$root/src/test/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') | while read -r f; do
    if [ -n "$(ls "$staged/$(dirname "$f")" 2>/dev/null | grep -vx 'R.java')" ]; then mkdir -p "$tests/$(dirname "$f")" && ln -sf "$root/src/test/java/$f" "$tests/$f"; fi
  done
fi
echo "prepare.sh: $(find "$staged" -type l | wc -l) files staged ($mode), $(find "$tests" -type l | wc -l) test files"
