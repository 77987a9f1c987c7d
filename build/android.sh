#!/usr/bin/env bash
# Puts the AARs that Maven copied to target/aar on the class paths and links the app's resources
# with theirs through Debian's aapt, giving one R class per package and Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/aar-res" "$T/generated-sources/r"
# AARs that the main scope doesn't hold are test-only (Robolectric's androidx.test monitor).
main=$(ls "$T/aar/main")
res_args=() packages=(com.tencent.bugly.crashreport com.tencent.bugly.beta.tinker com.tencent.rqd)
for aar in "$T"/aar/all/*.aar; do
    name=$(basename "$aar" .aar)
    out="$T/test-classes"
    grep -qx "$name.aar" <<<"$main" && out="$T/classes"
    tmp="$T/aar-res/$name"
    unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$tmp" 2>/dev/null || true
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
        # Bugly's r-classes.jar carries ids of its own build: aapt writes matching ones instead.
        [ -f "$jar" ] && [ "$(basename "$jar")" != r-classes.jar ] && unzip -qqo "$jar" -d "$out"
    done
    rm -rf "$out/META-INF"
    [ "$out" = "$T/classes" ] || continue
    packages+=("$(grep -o 'package="[^"]*"' "$tmp/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    if [ -d "$tmp/res" ]; then
        # Old aapt rejects <id name=".."/> and format= on android: attrs inside a styleable.
        find "$tmp/res" -name '*.xml' -path '*values*' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
        res_args+=(-S "$tmp/res")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    "${assets[@]}" -I "$FRAMEWORK" --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.velrenia.ligou
PROPS
