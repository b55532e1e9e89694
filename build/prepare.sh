#!/usr/bin/env bash
# Prepares what Maven can't do by itself for an Android app built against android-all:
#  1. links src/main/java into target/src-main, less the files listed in build/excluded.txt;
#  2. takes classes.jar (and libs/*.jar) out of every AAR onto the class path (target/classes,
#     or target/test-classes for test-only AARs) and keeps each AAR's res/ for aapt;
#     React Native 0.63.4's AAR comes from the react-native npm package;
#  3. runs Debian's aapt: R.java for the app and every library package, and the resource APK
#     that Robolectric reads (named in com/android/tools/test_config.properties).
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
cd "$base"

# 1. sources
rm -rf "$t/src-main"
mkdir -p "$t/src-main"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') | sort > "$t/all-sources.txt"
grep -v -e '^#' -e '^\s*$' build/excluded.txt | sort > "$t/excluded-sorted.txt" || true
comm -23 "$t/all-sources.txt" "$t/excluded-sorted.txt" | while read -r f; do
  mkdir -p "$t/src-main/$(dirname "$f")"
  ln -s "$base/src/main/java/$f" "$t/src-main/$f"
done

# 2. AARs
rn="$t/aar-main/react-native-0.63.4.aar"
if [ ! -f "$rn" ]; then
  mkdir -p "$t/npm"
  (cd "$t/npm" && npm pack --silent react-native@0.63.4 >/dev/null && tar xzf react-native-0.63.4.tgz \
     package/android/com/facebook/react/react-native/0.63.4/react-native-0.63.4.aar)
  cp "$t/npm/package/android/com/facebook/react/react-native/0.63.4/react-native-0.63.4.aar" "$rn"
fi
cp -n "$rn" "$t/aar-all/" 2>/dev/null || true
mkdir -p "$t/aar" "$t/aar-classes" "$t/aar-test-classes"
res_dirs=()
aar_assets=()
pkgs=()
for aar in "$t"/aar-all/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$t/aar/$name"
  if [ -f "$t/aar-main/$name.aar" ]; then dest="$t/aar-classes"; else dest="$t/aar-test-classes"; fi
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    # aapt 10 can't read the <id name=.../> shorthand
    if [ -d "$dir/res" ]; then
      grep -rl '<id name=' "$dir/res" | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' || true
    fi
  fi
  if [ ! -f "$dir/.unpacked" ]; then
    mkdir -p "$dest"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
    done
    rm -f "$dest"/META-INF/*.SF "$dest"/META-INF/*.RSA "$dest"/META-INF/*.DSA
    touch "$dir/.unpacked"
  fi
  if [ "$dest" = "$t/aar-classes" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
    [ -n "$pkg" ] && pkgs+=("$pkg")
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_dirs+=(-S "$dir/res")
    [ -d "$dir/assets" ] && aar_assets+=("$dir/assets")
  fi
done

mkdir -p "$t/classes" "$t/test-classes"
cp -ru "$t/aar-classes/." "$t/classes/"
cp -ru "$t/aar-test-classes/." "$t/test-classes/"

# 3. resources
# the app's assets merged with its libraries' (time4j's calendar data), as the Android build does
rm -rf "$t/merged-assets"
mkdir -p "$t/merged-assets"
for a in "${aar_assets[@]}" src/main/assets; do
  [ -d "$a" ] && cp -r "$a/." "$t/merged-assets/"
done
assets=(-A "$t/merged-assets")
extra=$(printf '%s\n' "${pkgs[@]}" $(grep -v -e '^#' -e '^\s*$' build/r-packages.txt) | sort -u | grep -v '^com.brivitro.explocker$' | paste -sd:)
rm -rf "$t/generated-sources/r"
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.apk"
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$t/merged-assets
android_custom_package=com.brivitro.explocker
EOF
