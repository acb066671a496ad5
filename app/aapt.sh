#!/usr/bin/env bash
# Makes R.java and the resource apk from ../src/main and each library's res/, with Debian's aapt.
set -e
cd "$(dirname "$0")"
libs=../android-libs/target
res_args=()
for dir in "$libs"/res/*/res; do res_args+=(-S "$dir"); done
extra=$(paste -sd: "$libs/extra-packages")
mkdir -p target/generated-sources/r target/res-apk
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res_args[@]}" \
    -A ../src/main/assets ${extra:+--extra-packages "$extra"} \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/res-apk/resources.ap_
