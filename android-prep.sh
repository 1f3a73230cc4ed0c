#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, from the project folder, after
# maven-dependency-plugin copied every AAR of the dependency graph to target/aar/SCOPE/.
#  0. copies src/main/java and src/test/java, less the files listed in not-built.txt, to target/src
#     and target/test-src (the source roots);
#  1. unzips each AAR and its classes.jar (+ libs/*.jar) into target/classes, which is on
#     every class path (test-scoped AARs, like Robolectric's androidx.test:monitor: target/test-classes);
#  2. runs Debian's aapt on src/main/res plus every AAR's res/: writes the resources apk
#     target/resources.ap_ and R.java for the app (package $1), and from its R.txt an R class
#     for the manifest's package and for each library's package;
#  3. writes com/android/tools/test_config.properties, which Robolectric reads.
# Argument: the package of the app's R class. Needs: bash, unzip, aapt, android-framework-res.
set -euo pipefail
r_package=$1
app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n1)
t=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [[ ! -f $framework ]]; then
  echo "android-prep.sh: needs Debian's packages: apt-get install aapt android-framework-res unzip" >&2
  exit 1
fi

rm -rf "$t/src" "$t/test-src" && mkdir -p "$t/src" "$t/test-src" && cp -r src/main/java/. "$t/src/"
if [[ -d src/test/java ]]; then cp -r src/test/java/. "$t/test-src/"; fi
{ grep -v '^\s*\(#\|$\)' not-built.txt || true; } | while read -r f; do
  rm -f "$t/src/${f#src/main/java/}" "$t/test-src/${f#src/test/java/}"
done

mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/assets"
res=(-S src/main/res)
declare -A symbols
for aar in "$t"/aar/*/*.aar; do
  [[ -e $aar ]] || continue
  d=${aar%.aar}
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  dest=$t/classes; [[ $aar == "$t/aar/test/"* ]] && dest=$t/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [[ -f $j ]]; then unzip -qo "$j" -d "$dest"; fi
  done
  if [[ -d $d/res ]]; then
    # aapt (v1) chokes on three things aapt2-era AARs contain: <id name=".."/> (write it as
    # <item type="id" ../>), a format="" on a declare-styleable's android: attribute, and
    # "@id/x" used before the layout declares "@+id/x".
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  if [[ -d $d/assets ]]; then cp -r "$d/assets/." "$t/assets/"; fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if [[ -s $d/R.txt ]]; then symbols[$pkg]+=" $d/R.txt"; fi   # the R fields its classes use
done
if [[ -d src/main/assets ]]; then cp -r src/main/assets/. "$t/assets/"; fi

rm -rf "$t/generated-sources/r" && mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework" "${res[@]}" -A "$t/assets" \
  --custom-package "$r_package" -J "$t/generated-sources/r" --output-text-symbols "$t" \
  -F "$t/resources.ap_"

# An R class for each library package (its classes read their ids from it), holding the fields
# its R.txt names, with the app's ids from target/R.txt; and one for the manifest's package.
gen_r() {  # package, R.txt files naming the fields to keep
  local out=$t/generated-sources/r/${1//.//}/R.java
  mkdir -p "${out%/*}"
  awk -v pkg="$1" 'NR == FNR { line[++n] = $0; next } { keep[$2 " " $3] }
    END {
      print "package " pkg ";\n\npublic final class R {"
      for (i = 1; i <= n; i++) {
        split(line[i], f, " "); if (!((f[2] " " f[3]) in keep)) continue
        if (f[2] != type) { if (type != "") print "  }"; type = f[2]; print "  public static final class " type " {" }
        v = line[i]; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
        print "    public static final " f[1] " " f[3] " = " v ";"
      }
      if (type != "") print "  }"
      print "}"
    }' "$t/R.txt" "${@:2}" > "$out"
}
for pkg in "${!symbols[@]}"; do
  if [[ $pkg != "$r_package" ]]; then gen_r "$pkg" ${symbols[$pkg]}; fi
done
if [[ $app_package != "$r_package" ]]; then gen_r "$app_package" "$t/R.txt"; fi

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$t/assets
android_custom_package=$app_package
PROPS
rm -rf "$t/aar"   # so that the next build unpacks only the AARs of the current dependency graph
