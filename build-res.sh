#!/usr/bin/env bash
# Unpacks the AARs that copy-dependencies left in target/aar: their classes.jar and libs/*.jar go
# onto the class path (androidx.test onto the test class path), and the res of those that carry
# any is linked with the app's own by Debian's aapt, which writes R and target/app.ap_.
set -euo pipefail
t=target
rm -rf "$t/aar-x" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
libres=()
for aar in $(find "$t/aar" -name '*.aar' | sort); do
    d="$t/aar-x/$(basename "$aar" .aar)"
    python3 -m zipfile -e "$aar" "$d"
    out="$t/classes"
    case "$aar" in */androidx/test/*) out="$t/test-classes" ;; esac
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && python3 -m zipfile -e "$jar" "$out"
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        libres+=(-S "$d/res")
    fi
done
aapt package -f -m --auto-add-overlay -J "$t/generated-sources/r" \
    -M src/main/AndroidManifest.xml -S src/main/res "${libres[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout \
    -F "$t/app.ap_"
