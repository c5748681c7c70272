#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (run in generate-sources by exec-maven-plugin):
# unpacks every AAR's classes onto the class path, runs Debian's aapt over the app's and the
# libraries' resources (R classes and target/resources.ap_), and writes Robolectric's
# test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/android/aar $T/android/res
rm -rf $T/generated-sources/r $T/android/res/*
mkdir -p $T/generated-sources/r

# aapt 10 cannot read a few newer forms; these filters rewrite unpacked copies only.
filter_res() { # $1 = res directory (a copy)
  find "$1" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]+")#<attr \1#g' {} +
  if [ -d "$1/navigation" ]; then
    mkdir -p "$1/xml" "$1/values"
    local aliases=""
    for g in "$1"/navigation/*.xml; do
      n=$(basename "$g" .xml)
      mv "$g" "$1/xml/${n}__nav.xml"
      aliases="$aliases  <item type=\"navigation\" name=\"$n\">@xml/${n}__nav</item>\n"
    done
    rmdir "$1/navigation"
    printf "<resources>\n$aliases</resources>\n" > "$1/values/navigation_aliases.xml"
  fi
  find "$1" \( -path '*/layout*/*.xml' -o -path '*/xml/*.xml' -o -path '*/menu/*.xml' \) \
    -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

# Libraries: classes into the class path, res into a filtered copy, package names for R.
RES_ARGS=() ; PACKAGES=()
IFS=":" read -ra AARS < $T/aars.txt || true
for aar in "${AARS[@]}"; do
  name=$(basename "$aar" .aar)
  dir=$T/android/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    dest=$T/classes
    case "$aar" in */androidx/test/*) dest=$T/test-classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
    done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" $T/android/res/$name
    filter_res $T/android/res/$name
    RES_ARGS+=(-S $T/android/res/$name)
  fi
  if [ -s "$dir/R.txt" ]; then
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

cp -r src/main/res $T/android/res/app
filter_res $T/android/res/app
ASSETS=() ; [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -S $T/android/res/app "${RES_ARGS[@]}" -I $FRAMEWORK "${ASSETS[@]}" \
  -J $T/generated-sources/r -F $T/resources.ap_

# The app R's inner classes lose `final` so that each library's R can extend them: a library
# reads its ids through the app's table, as a merged build would.
APP_R=$(find $T/generated-sources/r -name R.java)
APP_PACKAGE=$(sed -n 's/^package \(.*\);/\1/p' "$APP_R")
sed -i 's/public static final class/public static class/' "$APP_R"
TYPES=$(sed -n 's/^ *public static class \([a-z_]*\) {/\1/p' "$APP_R")
for p in $(printf '%s\n' "${PACKAGES[@]}" | sort -u); do
  [ "$p" = "$APP_PACKAGE" ] && continue
  d=$T/generated-sources/r/${p//.//}
  mkdir -p "$d"
  { echo "package $p;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $APP_PACKAGE.R.$t {}"; done
    echo "}"; } > "$d/R.java"
done

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
