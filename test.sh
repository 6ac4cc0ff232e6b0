#!/usr/bin/env bash
cd "$(dirname "$0")"
./build.sh || exit 1
passed=0 failed=0
check() {
  if [ "$2" = "$3" ]; then passed=$((passed + 1)); else failed=$((failed + 1)); printf 'FAIL %s\n  want: %s\n  got:  %s\n' "$1" "$2" "$3"; fi
}
ids() { grep -oE 'final class [a-z]+|int [A-Za-z_]+ *= *0x[0-9a-f]+' "$1" | tr -d ' ' | tr '\n' ' '; }
j=src/main/java/com/obrolin/pnhrt
check "R ids" "$(ids $j/R.java)" "$(ids target/gen/com/obrolin/pnhrt/R.java)"
get() { sed -n "s/.* $1 = \"\{0,1\}\([^\";]*\).*/\1/p" $j/BuildConfig.java; }
check "package" "package: name='$(get APPLICATION_ID)' versionCode='$(get VERSION_CODE)' versionName='$(get VERSION_NAME)'" \
  "$(aapt2 dump badging target/app.apk | grep -o "^package: name='[^']*' versionCode='[^']*' versionName='[^']*'")"
echo "$passed passed, $failed failed"
[ "$failed" = 0 ]
