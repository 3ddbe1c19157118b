#!/usr/bin/env bash
# Runs in generate-sources: lays out the source tree that is compiled (src/main/java less the
# files listed in src/build/not-yet-built.txt), unpacks the AARs, and runs aapt v1 to make the
# resource package and the R classes.
set -euo pipefail
cd "$(dirname "$0")/../.."
ROOT=$PWD
T=$ROOT/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$ROOT/src/main/AndroidManifest.xml
PKG=net.liangcesd.qc
EXTRA_PACKAGES="com.evbevia.lib_base"

# 1. The compiled source tree: links to every first-commit file not on the list.
LIST=$ROOT/src/build/not-yet-built.txt
rm -rf "$T/src-build"; mkdir -p "$T/src-build"
( cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort ) > "$T/all-sources.txt"
grep -v '^\s*#' "$LIST" | sed '/^\s*$/d' | sort > "$T/excluded-sources.txt" || true
comm -23 "$T/all-sources.txt" "$T/excluded-sources.txt" | while read -r f; do
  mkdir -p "$T/src-build/$(dirname "$f")"
  ln -s "$ROOT/src/main/java/$f" "$T/src-build/$f"
done

# 2. AARs: unpack once; classes to target/classes (main) or target/test-classes (test).
unz() { mkdir -p "$2"; if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (mkdir -p "$2" && cd "$2" && jar xf "$1"); fi; }
STAMP=$T/aar/.set
NEWSET=$( (ls "$T/aar-files/main" "$T/aar-files/test" 2>/dev/null) | sort | tr '\n' ' ')
if [ ! -f "$STAMP" ] || [ ! -f "$T/aar/classes-test.txt" ] || [ "$(cat "$STAMP")" != "$NEWSET" ]; then
  rm -rf "$T/aar" "$T/classes" "$T/test-classes" "$T/resources.ap_"
  for scope in main test; do
    dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
    mkdir -p "$dest"
    for a in "$T/aar-files/$scope"/*.aar; do
      [ -e "$a" ] || continue
      n=$(basename "$a" .aar); d=$T/aar/$scope/$n
      unz "$a" "$d"
      [ -f "$d/classes.jar" ] && unz "$d/classes.jar" "$dest"
      for j in "$d"/libs/*.jar; do [ -e "$j" ] && unz "$j" "$dest"; done
      rm -rf "$dest/META-INF/"*.kotlin_module.disabled 2>/dev/null || true
      if [ -d "$d/res" ]; then
        # aapt v1 cannot read some of what AGP writes: rewrite those places.
        find "$d/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
        find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
          s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
          s#(<attr name="android:[^"]+")\s+format="[^"]+"#$1#g;
          s#<attr format="[^"]+"\s+(name="android:[^"]+")#<attr $1#g;
          s#<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>#<item type="dimen" name="$1" format="fraction">$2</item>#g;'
      fi
    done
  done
  (cd "$T/classes" && find . -type f | sort) > "$T/aar/classes-main.txt"
  (cd "$T/test-classes" && find . -type f | sort) > "$T/aar/classes-test.txt"
  echo "$NEWSET" > "$STAMP"
fi
# Drop the classes of earlier builds, so that a file taken out of the build leaves no class behind.
for d in main test; do
  dir=$T/classes; [ $d = test ] && dir=$T/test-classes
  [ -d "$dir" ] || continue
  (cd "$dir" && find . -type f | sort | comm -23 - "$T/aar/classes-$d.txt" | xargs -r rm -f)
done

# 3. aapt, only when the resources, the manifest, the AAR set or this script changed.
OUT=$T/resources.ap_
need=1
if [ -f "$OUT" ]; then
  need=0
  [ -n "$(find src/main/res src/main/AndroidManifest.xml src/main/assets "$0" "$STAMP" -newer "$OUT" 2>/dev/null | head -1)" ] && need=1
  [ -d "$T/generated-sources/aapt" ] || need=1
fi
if [ $need = 1 ]; then
  GEN=$T/generated-res/aapt/values; rm -rf "$T/generated-res"; mkdir -p "$GEN"
  resdirs=(src/main/res)
  for d in "$T"/aar/main/*/res; do
    # the support library is there only for the classes that SmartRefreshLayout was built against
    # (its views, and the content checks that test views against ViewPager, RecyclerView and the like);
    # its resources repeat androidx.core's under other formats
    case "$d" in */support-compat-*|*/viewpager-28*|*/recyclerview-v7-*|*/design-28*|*/coordinatorlayout-28*) continue ;; esac
    [ -d "$d" ] && resdirs+=("$d")
  done
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${resdirs[@]}" 2>/dev/null | sed 's#@+id/##' || true
      grep -rhoE '<public type="id" name="[^"]+"' src/main/res 2>/dev/null | sed -E 's#.*name="([^"]+)"#\1#' || true
    } | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
    echo '</resources>'
  } > "$GEN/public_ids.xml"
  args=(package -f -m --auto-add-overlay --no-version-vectors -M "$MANIFEST" -I "$FRAMEWORK")
  for d in "${resdirs[@]}"; do args+=(-S "$d"); done
  args+=(-S "$T/generated-res/aapt")
  [ -d src/main/assets ] && args+=(-A src/main/assets)
  rm -rf "$T/generated-sources/aapt"; mkdir -p "$T/generated-sources/aapt"
  aapt "${args[@]}" -J "$T/generated-sources/aapt" -F "$OUT"
  R=$T/generated-sources/aapt/${PKG//.//}/R.java
  perl -0pi -e 's#/\*.*?\*/##gs' "$R"
  pkgs="$EXTRA_PACKAGES"
  for d in "$T"/aar/main/*; do
    [ -s "$d/R.txt" ] || continue
    p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | sed -E 's#package="([^"]+)"#\1#')
    [ -n "$p" ] && pkgs="$pkgs $p"
  done
  for p in $(echo $pkgs | tr ' ' '\n' | sort -u); do
    [ "$p" = "$PKG" ] && continue
    dir=$T/generated-sources/aapt/${p//.//}; mkdir -p "$dir"
    sed "s#^package $PKG;#package $p;#" "$R" > "$dir/R.java"
  done
fi

# 4. Robolectric's configuration.
mkdir -p "$T/test-classes/com/android/tools"
{
  echo "android_merged_manifest=$MANIFEST"
  echo "android_resource_apk=$OUT"
  [ -d src/main/assets ] && echo "android_merged_assets=$ROOT/src/main/assets"
  echo "android_custom_package=$PKG"
} > "$T/test-classes/com/android/tools/test_config.properties"
