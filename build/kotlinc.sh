#!/usr/bin/env bash
# Runs the Kotlin compiler (K2, with the compose, parcelize and kotlinx-serialization plugins) for pom.xml:
#   kotlinc.sh main TARGET_DIR : TARGET/parts-src into TARGET/classes
#   kotlinc.sh test TARGET_DIR : TARGET/parts-test (the staged parts' tests) into TARGET/test-classes
# javac runs after it over the Java files of the same tree (maven-compiler-plugin).
set -euo pipefail
kind=$1
out=$2
root=$(cd "$(dirname "$0")/.." && pwd)
kc=$out/kotlinc
if [ "$kind" = main ]; then
  srcs=$out/parts-src; dest=$out/classes; cp="$out/classes:$(cat "$out/classpath-main.txt")"; module=abouthere
  [ -n "$(find -L "$srcs" -name '*.kt' | head -1)" ] || exit 0
else
  srcs=$out/parts-test; dest=$out/test-classes; cp="$out/test-classes:$out/classes:$(cat "$out/classpath-test.txt")"; module=abouthere-test
  [ -n "$(find -L "$srcs" -name '*.kt' 2>/dev/null | head -1)" ] || exit 0
fi
mkdir -p "$dest"
args=$out/kotlinc-$kind.args
{
  echo "-d"; echo "$dest"
  echo "-classpath"; echo "$cp"
  echo "-module-name"; echo "$module"
  echo "-jvm-target"; echo "17"
  echo "-no-stdlib"; echo "-no-reflect"; echo "-nowarn"
  echo "-Xjvm-default=all-compatibility"
  # the tests see the main classes' internal declarations, as in a Gradle module
  [ "$kind" = main ] || echo "-Xfriend-paths=$out/classes"
  echo "-Xsuppress-version-warnings"
  echo "-Xmulti-platform"
  echo "-opt-in=kotlin.RequiresOptIn"
  for p in "$kc"/plugins/*.jar; do echo "-Xplugin=$p"; done
  # no strong skipping (on by default since Kotlin 2.0.20): the screens change an unstable argument in place (a filter's
  # check box) and count on the call running again, as it did before
  echo "-P"; echo "plugin:androidx.compose.compiler.plugins.kotlin:featureFlag=-StrongSkipping"
  echo "$srcs"
} > "$args"
jars=$(ls "$kc"/*.jar | paste -sd:)
exec java -Xmx${KOTLINC_XMX:-6g} -Xss16m -cp "$jars" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler @"$args"
