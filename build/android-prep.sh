#!/usr/bin/env bash
# Android part of the Maven build, run by maven-antrun-plugin in generate-sources.
#  1. Unzips every AAR listed in target/aar-classpath.txt (written just before by
#     maven-dependency-plugin:build-classpath, includeTypes=aar: direct + transitive)
#     into target/aars/<name>/, and extracts its classes.jar (+ libs/*.jar) into
#     target/classes, so that kotlinc, javac and surefire all see those classes.
#  2. Runs Debian's aapt over src/main/res (first: the app wins) + every AAR's res/ (and
#     their assets/) to write target/resources.ap_ (the compiled resources and assets that
#     Robolectric loads) and R.java for the app packages and every AAR's package (same ids).
# Usage: android-prep.sh BASEDIR BUILDDIR APP_PACKAGES(colon-separated) ANDROID_ALL_JAR
# Needs: aapt, android-framework-res, unzip (Debian packages), javap (JDK).
set -euo pipefail
shopt -s nullglob
base=$1 out=$2 app_pkgs=$3 android_all=$4
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
classes=$out/classes gen=$out/generated-sources/r
mkdir -p "$out/aars" "$classes"

# framework-res.apk is API 29. Declare the public framework resources added since (up to
# android-all's API: attr, color, dimen, string, integer, bool, id, e.g. android:lStar) with
# their real ids, read from android-all's android.R$<type>, in a small package 0x01
# ("android") that aapt includes after framework-res.apk.
fw_extra=$out/aars/.android-extra-$(basename "$android_all" .jar)
if [ ! -s "$fw_extra/extra.apk" ]; then
  rm -rf "$fw_extra" && mkdir -p "$fw_extra/res/values"
  aapt dump resources "$framework" |
    sed -n -E 's#^ +spec resource 0x[0-9a-f]+ android:([a-z]+/[^:]+):.*#\1#p' >"$fw_extra/known"
  javap -constants -cp "$android_all" 'android.R$attr' 'android.R$color' 'android.R$dimen' \
      'android.R$string' 'android.R$integer' 'android.R$bool' 'android.R$id' |
    awk '/class android\.R\$/ { t = $0; sub(/.*android\.R\$/, "", t); sub(/[^a-z].*/, "", t) }
         / int [A-Za-z0-9_]+ = [0-9]+;/ { n = $0; sub(/.* int /, "", n); split(n, a, / = |;/); print t, a[1], a[2] }' |
    awk -v pub="$fw_extra/res/values/public.xml" -v val="$fw_extra/res/values/values.xml" '
      NR == FNR { known[$0] = 1; next }
      FNR == 1 { print "<resources>" > pub; print "<resources>" > val }
      !(($1 "/" $2) in known) {
        printf "<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $1, $2, $3 > pub
        if ($1 == "attr") print "<attr name=\"" $2 "\"/>" > val
        else if ($1 == "id") print "<item type=\"id\" name=\"" $2 "\"/>" > val
        else print "<item type=\"" $1 "\" name=\"" $2 "\">" ($1 == "color" ? "#0000" : $1 == "dimen" ? "0dp" : $1 == "bool" ? "false" : "0") "</item>" > val
      }
      END { print "</resources>" > pub; print "</resources>" > val }' "$fw_extra/known" -
  echo '<manifest package="android"/>' >"$fw_extra/AndroidManifest.xml"
  aapt package -f -x -M "$fw_extra/AndroidManifest.xml" -S "$fw_extra/res" -F "$fw_extra/extra.apk"
fi

# Rewrites in place (in a copy of a res/ dir) what aapt (v1) rejects but aapt2 takes:
#  <id name="x"/>; <macro> (Material >= 1.7: inlined, then dropped); a format="" on a
#  redeclared android: attr; a <dimen> holding a fraction ("30%"); a forward reference
#  "@id/x" to an id that a later element of the layout declares (made "@+id/x").
fix_res() {
  local res=$1 macros=$1.macros f values
  { grep -h -o -E '<macro name="[^"]+">[^<]*</macro>' "$res"/values*/*.xml 2>/dev/null || true; } |
    sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#\1\t\2#' >"$macros"
  { grep -r -l --include='*.xml' -E '<id name=|<macro |@macro/|<attr [^>]*format=[^>]*name="android:|<attr [^>]*name="android:[^>]*format=|<dimen name="[^"]*">[-0-9.]+%|"@id/' "$res" || true; } |
  while read -r f; do
    case $f in "$res"/values*) values=1 ;; *) values=0 ;; esac
    awk -v macros="$macros" -v values=$values '
      BEGIN { while ((getline l < macros) > 0) { split(l, kv, "\t"); m[kv[1]] = kv[2] } }
      values && /<macro name=/ { next }
      { line = $0; guard = 0
        while (match(line, /@macro\/[A-Za-z0-9_.]+/) && guard++ < 100)
          line = substr(line, 1, RSTART - 1) m[substr(line, RSTART + 7, RLENGTH - 7)] substr(line, RSTART + RLENGTH)
        if (values) {
          while (match(line, /<id name="[^"]*"[ \t]*(\/>|>[ \t]*<\/id>)/)) {
            n = substr(line, RSTART + 10); sub(/".*/, "", n)
            line = substr(line, 1, RSTART - 1) "<item type=\"id\" name=\"" n "\"/>" substr(line, RSTART + RLENGTH)
          }
          if (line ~ /<attr[^>]*name="android:/) sub(/ format="[^"]*"/, "", line)
          if (line ~ /<dimen name="[^"]*">[-0-9.]+%p?<\/dimen>/) {
            sub(/<dimen /, "<item type=\"dimen\" format=\"fraction\" ", line); sub(/<\/dimen>/, "</item>", line)
          }
        } else gsub(/"@id\//, "\"@+id/", line)
        print line }' "$f" >"$f.tmp"
    mv "$f.tmp" "$f"
  done
}

# the app's own res/ comes first (it wins over the AARs'), as a fixed copy
rm -rf "$out/app-res" && cp -r "$base/src/main/res" "$out/app-res" && fix_res "$out/app-res"
res_args=(-S "$out/app-res")
if [ -d "$base/src/main/assets" ]; then res_args+=(-A "$base/src/main/assets"); fi
IFS=: read -r -a pkgs <<<"$app_pkgs"
keep=" "
IFS=: read -r -a aar_files <"$out/aar-classpath.txt" || true
for aar in "${aar_files[@]}"; do
  [ -f "$aar" ] || continue
  # <last part of groupId>_<artifactId>-<version>[-classifier], from the local repository path
  name=$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")_$(basename "$aar" .aar)
  d=$out/aars/$name
  keep+="$name "
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d" && mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    if [ -d "$d/res" ]; then fix_res "$d/res"; fi
    touch "$d/.done"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ ! -f "$j" ]; then continue; fi
    # an AAR published un-jetified (classes against android.support.*) is moved to AndroidX
    if [[ $aar != */androidx/* ]] && unzip -p "$j" | grep -a -c 'android/support/' >/dev/null; then python3 "$base/build/jetify.py" "$j" "$classes"
    else unzip -qo "$j" -d "$classes"; fi
  done
  # the WeChat SDK's classes are version 51 without the stack map frames the verifier needs from 51 on: as 50 they verify
  if [[ $aar == */wechat-sdk-android/* ]]; then find "$classes/com/tencent/mm/opensdk" -name '*.class' -exec python3 -c '
import sys
for f in sys.argv[1:]:
    b = bytearray(open(f, "rb").read()); b[7] = min(b[7], 50); open(f, "wb").write(b)' {} +; fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    pkgs+=("$(sed -n -E 's/.*[[:space:]]package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
  if [ -d "$d/res" ]; then res_args+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then res_args+=(-A "$d/assets"); fi
done
for d in "$out"/aars/*/; do   # drop AARs no longer among the dependencies
  n=$(basename "$d"); [[ $keep == *" $n "* ]] || rm -rf "$d"
done

rm -rf "$gen" && mkdir -p "$gen"
# aapt warns at length that the two 0x01 packages differ in type sizes (and so looks some
# new android: attrs up in the wrong one first): harmless, hidden
rc=0
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" -I "$fw_extra/extra.apk" \
  "${res_args[@]}" -J "$gen" -F "$out/resources.ap_" 2>"$out/aapt.log" || rc=$?
grep -v -E 'entry count inconsistent|beyond type entryCount|larger than entry count|Package not found for resource #01' \
  "$out/aapt.log" >&2 || true
[ "$rc" = 0 ] || exit "$rc"

# aapt wrote one full R.java, for the manifest package. Every other package (the app's
# others, every AAR's) gets an R whose classes extend that one's: same ids everywhere,
# and far less for javac than aapt --extra-packages (a full copy per package).
main=$(sed -n -E 's/.*[[:space:]]package="([^"]+)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -n1)
main_r=$gen/${main//.//}/R.java
sed -i 's/public static final class /public static class /' "$main_r"
types=$(sed -n -E 's/^ *public static class ([a-z_]+) \{.*/\1/p' "$main_r")
for p in $(printf '%s\n' "${pkgs[@]}" | sed '/^$/d' | sort -u); do
  [ "$p" = "$main" ] && continue
  mkdir -p "$gen/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $main.R.$t {}"; done
    echo "}"; } >"$gen/${p//.//}/R.java"
done
