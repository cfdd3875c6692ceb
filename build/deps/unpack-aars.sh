#!/usr/bin/env bash
# Unpacks every AAR copied to $1/aar-files (jetified where it names the support library) into $1/aars/<name>/ and merges its classes.jar and
# libs/*.jar into $1/classes (this module's output, a class path entry of the app module).
set -euo pipefail
target=$1
mkdir -p "$target/aars" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    # material-dialogs 0.9 and its progress bar still name the old support library
    case "$name" in com.afollestad.*|me.zhanghai.*)
      java -cp "$JETIFIER_CLASSPATH" "$(dirname "$0")/Jetify.java" "$aar";; esac
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$target/classes"
    done
    touch "$dir/.done"
  fi
done
# kotlinc 1.7 cannot read the newer module files of the androidx.test AARs
rm -f "$target"/classes/META-INF/*androidx.test*.kotlin_module "$target"/classes/META-INF/monitor*.kotlin_module 2>/dev/null || true
