#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to <target>/aar-files: their classes go to <target>/classes
# (androidx.test's to <target>/test-classes). Then Debian's aapt links src/main/res with the AARs'
# res/: R for the app and, with the same ids, each library's own R; the linked resources, with
# the assets, go to <target>/resources.ap_.
# Usage: link-resources.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$(realpath "$1"); framework=$2
libs=(); packages=()
for f in "$target"/aar-files/*.aar; do
  d="$target/aar/$(basename "$f" .aar)"
  rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
  case $(basename "$f") in monitor*|espresso*) classes="$target/test-classes" ;; *) classes="$target/classes" ;; esac
  mkdir -p "$classes"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$classes" && jar xf "$j"); done
  [ -d "$d/res" ] || continue
  # Old aapt's limits: android:lStar is API 31, which Debian's framework-res.apk (API 29) lacks;
  # <id> tags become <item type="id">, and framework attributes lose a format given again.
  [ -f "$d/res/values/values.xml" ] && sed -i -e 's|<attr name="android:lStar"/>||g' \
    -e 's|<id name=|<item type="id" name=|g' -e 's|<attr format="[a-z|]*" name="android:|<attr name="android:|g' \
    "$d/res/values/values.xml"
  # and an id that a layout names before it declares it is declared where it is named.
  sed -i 's|"@id/|"@+id/|g' "$d"/res/layout*/*.xml 2>/dev/null || true
  libs+=(-S "$d/res")
  packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -S src/main/res "${libs[@]}" -A src/main/assets -I "$framework" \
  -J "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.ap_"
# androidx.core reads ColorStateListItem_android_lStar, which was dropped above: it names the
# styleable's own lStar instead.
grep -rl 'int ColorStateListItem_lStar = ' "$target/generated-sources/r" | xargs sed -i \
  's/\( *\)public static int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static int ColorStateListItem_android_lStar = \2;/'
