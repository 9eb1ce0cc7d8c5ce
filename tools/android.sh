#!/usr/bin/env bash
# Android build steps that Maven cannot do by itself. Called from the poms (exec-maven-plugin).
#   android.sh explode <aar-list> <aars-dir> <classes-dir>
#       unzip every AAR (in list order) to <aars-dir>/NNN-name/, merge classes.jar + libs/*.jar
#       into <classes-dir> (META-INF/services files are concatenated, signatures dropped)
#   android.sh stage <out-list> <dest> <src-dir>...
#       copy the source dirs into <dest>, leaving out each path (relative to a source dir, or a
#       directory prefix ending in /) that <out-list> names: the files not yet in the build
#   android.sh res <aars-dir> <manifest> <res-dir> <out-dir> <framework-apk> [<pinned R.java>]
#       aapt2 compile (libraries cached) + link -> <out-dir>/resources.ap_, R.java for the app
#       and every library package (<out-dir>/r), optional stable ids derived from a shipped R.java,
#       optional extra packages (':'-separated) that get a copy of the app's R
set -euo pipefail
AAPT2=${AAPT2:-aapt2}
cmd=$1; shift
case "$cmd" in
stage)
  list=$1 dest=$2; shift 2
  rm -rf "$dest"; mkdir -p "$dest"
  for s in "$@"; do [ -d "$s" ] && cp -a "$s/." "$dest/"; done
  grep -v '^[[:space:]]*\(#\|$\)' "$list" | sed 's/[[:space:]]*#.*//' | while read -r p; do rm -rf "${dest:?}/$p"; done
  echo "staged $(find "$dest" -type f | wc -l) source files"
  ;;
explode)
  list=$1 out=$2 classes=$3
  if [ -f "$out/.list" ] && cmp -s "$list" "$out/.list" && [ -f "$classes/.exploded" ]; then exit 0; fi
  rm -rf "$out"; mkdir -p "$out" "$classes"
  n=0
  for aar in $(tr ':' ' ' < "$list"); do
    n=$((n+1)); d=$(printf '%s/%03d-%s' "$out" "$n" "$(basename "$aar" .aar)")
    unzip -q -o "$aar" -d "$d"
    # aapt2 from Android 10 predates <macro> (material 1.6+): expand macros like newer aapt2 does
    if [ -d "$d/res" ] && grep -rlq '<macro ' "$d/res"/values*/ 2>/dev/null; then
      find "$d/res" -name '*.xml' -print0 | xargs -0 perl -0777 -e '
        my %m; my @f = @ARGV;
        for my $f (grep { m{/values[^/]*/} } @f) { local @ARGV = ($f); my $t = <>;
          while ($t =~ m{<macro name="([^"]+)">(.*?)</macro>}sg) { $m{$1} = $2 } }
        for my $f (@f) { local @ARGV = ($f); my $t = <>; my $o = $t;
          $t =~ s{^[ \t]*<macro name="[^"]+">.*?</macro>[ \t]*\n}{}msg;
          for (1..5) { $t =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge }
          if ($t ne $o) { open my $h, ">", $f or die; print $h $t; close $h } }'
    fi
    # aapt2 links against Debian's framework-res (API 29): resource dirs for API 30+ name framework
    # symbols it lacks (material's dynamic system_* colours), so they are left out
    # so are androidx.core's styleable use of android:lStar (API 31); lib-r.py then points
    # ColorStateListItem_android_lStar at the library's own lStar attr
    if [ -d "$d/res" ]; then
      find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
      grep -rl '<attr name="android:lStar"/>' "$d/res" 2>/dev/null | xargs -r sed -i '/<attr name="android:lStar"\/>/d' || true
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -q -o "$j" -d "$classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' \
          'META-INF/MANIFEST.MF' 'META-INF/services/*' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || { rc=$?; [ $rc -eq 11 ] || [ $rc -eq 1 ]; }
      for s in $(unzip -Z1 "$j" 'META-INF/services/*' 2>/dev/null | grep '^META-INF/services/[^/]' || true); do
        mkdir -p "$classes/META-INF/services"; unzip -p "$j" "$s" >> "$classes/$s"; echo >> "$classes/$s"
      done
    done
  done
  cp "$list" "$out/.list"; touch "$classes/.exploded"
  echo "exploded $n AARs"
  ;;
res)
  aars=$1 manifest=$2 res=$3 out=$4 fw=$5 pinned=${6:-} extra=${7:-}
  mkdir -p "$out/flat" "$out/r"
  args=() pkgs=()
  # lowest priority first: the list is dependents-first, so walk it backwards
  for d in $(ls -d "$aars"/*/ | sort -r); do
    d=${d%/}; name=$(basename "$d")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -d "$d/res" ] || continue
    [ -n "$(ls -A "$d/res")" ] || continue
    z="$out/flat/$name.zip"
    [ -f "$z" ] || "$AAPT2" compile --dir "$d/res" -o "$z"
    args+=(-R "$z"); pkgs+=("$pkg")
  done
  rm -f "$out/flat/app.zip"; "$AAPT2" compile --dir "$res" -o "$out/flat/app.zip"
  assets="$(dirname "$res")/assets"; [ -d "$assets" ] || assets=  # src/main/assets go into the APK too
  link() {  # link "$@" extra args
    rm -rf "$out/r"; mkdir -p "$out/r"
    "$AAPT2" link -I "$fw" --manifest "$manifest" -o "$out/resources.ap_" --java "$out/r" \
        --auto-add-overlay --no-version-vectors \
        ${extra:+--extra-packages "$extra"} ${assets:+-A "$assets"} \
        --output-text-symbols "$out/R.txt" "$@" "${args[@]}" -R "$out/flat/app.zip"
  }
  if [ -n "$pinned" ] && [ -f "$pinned" ]; then
    # Pin ids from a shipped R.java: pass 1 emits the real resource names, pass 2 links with --stable-ids.
    link --emit-ids "$out/ids-pass1.txt"
    python3 "$(dirname "$0")/pin-ids.py" stable "$out/ids-pass1.txt" "$pinned" "$out/stable-ids.txt"
    link --stable-ids "$out/stable-ids.txt"
    # the generated R is compiled; it must keep every id of the shipped one
    apppkg=$(sed -n 's/^package \([^;]*\);.*/\1/p' "$pinned" | head -1)
    python3 "$(dirname "$0")/pin-ids.py" check "$out/r/${apppkg//.//}/R.java" "$pinned"
  else
    link
  fi
  # library R classes: only each library's own symbols (the full copies aapt2 writes are ~all symbols each)
  python3 "$(dirname "$0")/lib-r.py" "$out/R.txt" "$out/r" "$aars"/*/
  echo "linked $(( ${#pkgs[@]} )) library res dirs; R classes: $(find "$out/r" -name R.java | wc -l)"
  ;;
*) echo "unknown command $cmd" >&2; exit 2;;
esac
