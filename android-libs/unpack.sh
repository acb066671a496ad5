#!/usr/bin/env bash
# Unpacks each AAR in $1/aar: classes.jar and libs/*.jar into $1/classes, res/ into $1/res/NAME/res,
# and the package of its AndroidManifest.xml into $1/extra-packages (for aapt's --extra-packages).
set -e
target=$1
mkdir -p "$target/classes" "$target/res"
: > "$target/extra-packages"
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    work="$target/unpacked/$name"
    rm -rf "$work"; mkdir -p "$work"
    (cd "$work" && jar xf "$aar")
    for jar in "$work"/classes.jar "$work"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$target/classes" && jar xf "$jar")
    done
    if [ -d "$work/res" ] && [ -n "$(ls -A "$work/res")" ]; then
        mkdir -p "$target/res/$name" && rm -rf "$target/res/$name/res" && cp -r "$work/res" "$target/res/$name/res"
        sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/AndroidManifest.xml" | head -1 >> "$target/extra-packages"
    fi
done
rm -rf "$target/classes/META-INF"
