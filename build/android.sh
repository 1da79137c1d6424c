#!/bin/bash
# Android part of the Maven build (generate-sources): puts the unpacked AARs' classes on the classpath,
# makes R for the app and every library package plus the resource APK with Debian's aapt, and writes
# the config through which Robolectric finds them.
set -euo pipefail
target="$1"
root="$(cd "$(dirname "$0")/.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_args=(-S "$root/src/main/res")
[ -d "$root/stubs/res" ] && res_args+=(-S "$root/stubs/res")
packages=()
for file in "$target"/aar/*.aar; do
  aar="${file%.aar}/"
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  [ -d "$aar"res ] && res_args+=(-S "${aar}res")
  if [ -s "$aar"R.txt ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1)")
  fi
done
# AARs that only the tests use (Robolectric's androidx.test): their classes go to test-classes.
for file in "$target"/aar-test/*.aar; do
  [ -f "$target/aar/$(basename "$file")" ] || unzip -qo -j "$file" classes.jar -d "$target/aar-test/$(basename "$file" .aar)"
  [ -f "$target/aar/$(basename "$file")" ] || unzip -qo "$target/aar-test/$(basename "$file" .aar)/classes.jar" -d "$target/test-classes"
done
# R packages of the stand-ins' own resources (stubs/res)
[ -f "$root/stubs/r-packages.txt" ] && packages+=($(grep -v '^#' "$root/stubs/r-packages.txt"))

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -A "$root/src/main/assets" "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$extra"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
PROPS

# The native download-lib behind com.cysato.curl, for this machine, on java.library.path of tests and start.
if compgen -G "$root/src/main/cpp/*.c" > /dev/null; then
  jdk="$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")"
  mkdir -p "$target/native"
  gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" "$root"/src/main/cpp/*.c \
    -lcurl -lpthread -o "$target/native/libdownload-lib.so"
fi
