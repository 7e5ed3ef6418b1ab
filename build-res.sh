#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that Maven copied under target/aar,
# puts their classes on the class paths, links all resources with Debian's aapt into R and
# target/app-res.apk, and writes Robolectric's test_config.properties.
set -euo pipefail
base=$(pwd)
t=$base/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/aar/x"

unpack() {  # $1 = folder of .aar files, $2 = where their classes go
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        d=$t/aar/x/$(basename "$aar" .aar)
        if [ ! -d "$d" ]; then
            mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
            # aapt v1 reads <item type="id"> but not aapt2's <id> form
            find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
        fi
        for j in "$d/classes.jar" "$d"/libs/*.jar; do
            [ -e "$j" ] && unzip -q -o "$j" -d "$2"
        done
        echo "$d" >> "$t/aar/$(basename "$1").list"
    done
}
rm -f "$t"/aar/*.list
unpack "$t/aar/main" "$t/classes"
unpack "$t/aar/test" "$t/test-classes"

args=(-S "$base/src/main/res")
extra=()
while read -r d; do
    [ -d "$d/res" ] && args+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
        extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done < "$t/aar/main.list"
ex=$(IFS=:; echo "${extra[*]}")

aapt package -f -m --auto-add-overlay --no-crunch --min-sdk-version 21 --target-sdk-version 29 \
    -M "$base/src/main/AndroidManifest.xml" "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$ex" -J "$t/generated-sources/r" -F "$t/app-res.apk"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$t/app-res.apk
android_custom_package=com.rallanix.jldl
PROPS
