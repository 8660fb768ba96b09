#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources). Turns the AARs that Maven resolved
# into what kotlinc, javac and Robolectric can use, and runs Debian's aapt:
#   - classes.jar (+ libs/*.jar) of every compile/runtime AAR  -> target/classes
#   - classes.jar (+ libs/*.jar) of every test-only AAR        -> target/test-classes
#   - R.java for the app package and, with the same ids, for every library package
#                                                               -> target/generated-sources/r
#   - compiled resources + manifest (resources.arsc, binary XML) -> target/android/resources.ap_
#   - app + library assets, merged (packed into resources.ap_)  -> target/android/assets
# Inputs: target/android/aars-main.txt and aars-test.txt, written by maven-dependency-plugin
# (build-classpath, includeTypes=aar) in phase initialize.
# Also links the staged sources (built.sources of pom.xml) into target/staged-sources.
set -euo pipefail

: "${BASEDIR:?}" "${TARGET:?}" "${APP_PACKAGE:?}"
MANIFEST=${MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
RES=${RES:-$BASEDIR/src/main/res}
ASSETS=${ASSETS:-$BASEDIR/src/main/assets}
OUT=$TARGET/android
GEN=$TARGET/generated-sources/r
JAVA=${JAVA:-java}

die() { echo "android-prep: $*" >&2; exit 1; }
command -v aapt  >/dev/null || die "aapt not found: apt-get install -y aapt"
command -v unzip >/dev/null || die "unzip not found: apt-get install -y unzip"
[ -f "$MANIFEST" ] || die "no manifest at $MANIFEST"

# The framework resources aapt compiles against (-I): Debian's (package android-framework-res).
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
[ -f "$FRAMEWORK_RES" ] || die "$FRAMEWORK_RES not found"

rm -rf "$OUT/aar" "$OUT/assets" "$GEN" "$OUT/resources.ap_"

# The staged build: link each folder or file that pom.xml lists (built.sources, written by Maven to
# target/android/built-sources.in) into one source root.
BUILT_SOURCES=${BUILT_SOURCES:-$(cat "$OUT/built-sources.in")}
STAGED=$TARGET/staged-sources
rm -rf "$STAGED"; mkdir -p "$STAGED"
for path in ${BUILT_SOURCES:-}; do
  [ -e "$BASEDIR/src/main/java/$path" ] || die "built source $path not found under src/main/java"
  mkdir -p "$STAGED/$(dirname "$path")"
  # kotlinc does not descend into symlinked folders: mirror a folder as real folders of file links
  if [ -d "$BASEDIR/src/main/java/$path" ]; then
    cp -rs "$BASEDIR/src/main/java/$path" "$STAGED/$path"
  else
    ln -s "$BASEDIR/src/main/java/$path" "$STAGED/$path"
  fi
done
mkdir -p "$OUT/aar" "$OUT/assets" "$GEN" "$TARGET/classes" "$TARGET/test-classes"

# unzip, where "nothing matched a pattern" (exit code 11) is fine
unz() { local rc=0; unzip -qq -o "$@" 2>/dev/null || rc=$?; [ $rc -eq 0 ] || [ $rc -eq 11 ] || die "unzip $* failed ($rc)"; }

# read_list FILE: the AAR paths Maven wrote (path-separator separated), one per line
read_list() { if [ -s "$1" ]; then { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; fi; }

# add_jar JAR DEST: merge a jar's classes into DEST (a class directory)
add_jar() {
  local jar=$1 dest=$2 tmp f base
  unz "$jar" -d "$dest" -x 'META-INF/*' 'module-info.class' '*/module-info.class'
  # Kotlin needs META-INF/*.kotlin_module to find top-level functions; keep them, renamed on a clash.
  tmp=$(mktemp -d)
  unz "$jar" 'META-INF/*.kotlin_module' 'META-INF/services/*' -d "$tmp"
  mkdir -p "$dest/META-INF/services"
  for f in "$tmp"/META-INF/*.kotlin_module; do
    [ -f "$f" ] || continue
    base=$(basename "$f")
    if [ -e "$dest/META-INF/$base" ] && ! cmp -s "$f" "$dest/META-INF/$base"; then
      base="$(basename "$(dirname "$jar")")-$(basename "$jar" .jar)-$base"
    fi
    cp "$f" "$dest/META-INF/$base"
  done
  for f in "$tmp"/META-INF/services/*; do       # service files: concatenate
    [ -f "$f" ] && cat "$f" >> "$dest/META-INF/services/$(basename "$f")"
  done
  rm -rf "$tmp"
}

RES_ARGS=()
ASSET_DIRS=()
PKGS=()
n=0
# explode LISTFILE CLASSDIR WITH_RES
explode() {
  local aar dir name pkg
  while IFS= read -r aar; do
    name=$(basename "$aar" .aar)
    n=$((n+1)); dir="$OUT/aar/$(printf %03d $n)-$name"
    mkdir -p "$dir"
    unz "$aar" -d "$dir" -x 'jni/*' 'lint.jar' 'prefab/*' 'annotations.zip' 'public.txt'
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] && add_jar "$j" "$2"
    done
    [ "$3" = yes ] || continue
    [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
    [ -d "$dir/assets" ] && ASSET_DIRS+=("$dir/assets")
    # a library whose code uses R (its R.txt is not empty) gets an R class in its own package
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" 2>/dev/null | head -n1)
    if [ -n "$pkg" ] && [ -s "$dir/R.txt" ] && [ "$pkg" != "$APP_PACKAGE" ]; then
      case " ${PKGS[*]-} " in *" $pkg "*) ;; *) PKGS+=("$pkg");; esac
    fi
  done < "$1"
}
read_list "$OUT/aars-main.txt" > "$OUT/aars-main.lst"
read_list "$OUT/aars-test.txt" > "$OUT/aars-test.lst"
explode "$OUT/aars-main.lst" "$TARGET/classes" yes
explode "$OUT/aars-test.lst" "$TARGET/test-classes" no

# AARs are built with aapt2, whose resource syntax is wider than aapt's (v1): <id>, <macro>,
# repeated attrs in a declare-styleable. Rewrite our extracted copies.
AAR_RES=()
for ((i=1; i<${#RES_ARGS[@]}; i+=2)); do AAR_RES+=("${RES_ARGS[i]}"); done
[ ${#AAR_RES[@]} -gt 0 ] && "$JAVA" "$BASEDIR/tools/AarResCompat.java" "${AAR_RES[@]}"

# Assets: the app's first, then the libraries' (merged into one folder for Robolectric too)
[ -d "$ASSETS" ] && cp -r "$ASSETS/." "$OUT/assets/"
for d in "${ASSET_DIRS[@]}"; do cp -rn "$d/." "$OUT/assets/"; done

APP_RES=()
[ -d "$RES" ] && APP_RES=(-S "$RES")
EXTRA=()
for pkg in ${R_PACKAGES:-}; do PKGS+=("$pkg"); done
[ ${#PKGS[@]} -gt 0 ] && EXTRA=(--extra-packages "$(IFS=:; echo "${PKGS[*]}")")

# -S order = precedence: the app's res/ first, then the AARs in Maven's dependency order.
# --auto-add-overlay: resources that only the libraries define are added, not rejected.
aapt package -f -m \
  -M "$MANIFEST" \
  --custom-package "$APP_PACKAGE" \
  "${APP_RES[@]}" "${RES_ARGS[@]}" --auto-add-overlay \
  -A "$OUT/assets" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" "${EXTRA[@]}" \
  -F "$OUT/resources.ap_"
# android:lStar (API 31) is not in Debian's framework-res (API 29), so AarResCompat drops it and aapt leaves
# it out of ColorStateListItem; androidx.core's colour-list inflater reads its index all the same: put it back,
# in id order, as Robolectric's framework (API 35) knows the attribute.
grep -rl 'int\[\] ColorStateListItem = {' "$GEN" | xargs -r perl -0pi -e '
  if (/int\[\] ColorStateListItem = \{([^}]*)\}/ && !/ColorStateListItem_android_lStar/) {
    my @ids = ($1 =~ /0x[0-9a-fA-F]+/g);
    my $p = grep { hex($_) < 0x01010647 } @ids;
    splice(@ids, $p, 0, "0x01010647");
    my $list = join(", ", @ids);
    s/(int\[\] ColorStateListItem = \{)[^}]*\}/$1\n            $list\n        }/;
    s/(int ColorStateListItem_\w+ = )(\d+);/$1.($2 >= $p ? $2 + 1 : $2).";"/ge;
    s/(public static final int\[\] ColorStateListItem = )/public static final int ColorStateListItem_android_lStar = $p;\n        $1/;
  }'
echo "android-prep: $(wc -l < "$OUT/aars-main.lst") main AARs, $(wc -l < "$OUT/aars-test.lst") test AARs, R for $APP_PACKAGE + ${#PKGS[@]} library packages"
