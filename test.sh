#!/usr/bin/env bash
# Starts the stand-in server as the README says; checks config.yml and what is printed.
cd "$(dirname "$0")"
pass=0 fail=0
check() {
    if [[ $2 =~ $3 ]]; then pass=$((pass + 1)); else fail=$((fail + 1)); echo "FAIL: $1"; fi
}
start() {
    mvn -q compile exec:java -Dexec.args="$1" <<< "$2" 2>&1
}
f=plugins/DalbeRia/config.yml
rm -rf plugins
start > /dev/null
sed -i -e 's/{Link}/vote.example/' -e /line5/d $f
out=$(start dalberia.vote /vote)
check "enable keeps edits, restores lines" "$(<$f)" "^# Attention.*line3: '\[\*]vote.example'.*line5: '\[3]"
check "enable prints success" "$out" "Successfully \(re\)loaded config.yml"
check "/vote with permission" "$out" "6---.*b\[1].*c\[\*]vote.example.*b\[2].*b\[3].*b\[4].*b\[\*]Info.*6---"
out=$(start "" $'/vote\nvote')
check "/vote without permission, vote from console" "$out" "config.yml
/vote"
echo "$pass passed, $fail failed"
[ $fail = 0 ]
