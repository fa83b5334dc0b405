#!/bin/bash
# The start command: the app under Robolectric (its host) from BlinkApp and MainActivity, with the stand-in server.
# usage: build/start.sh [-Dstandin.account=EMAIL:PASSWORD [-Dstandin.system=NAME [-Dstandin.cameras=NAME,...]]] [deep link]
# It prints the text of each screen and writes target/screen.png; commands on stdin (README): tap, type, enter, back,
# grant, drag, refresh, wait, show, quit.
set -e
cd "$(dirname "$0")/.."
opts=(); link=
for a in "$@"; do case "$a" in -D*) opts+=("$a");; *) link=$a;; esac; done
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-cp.txt \
  -Dkotlin.compiler.daemon=false < /dev/null
exec java -Xmx3g -Drobolectric.usePreinstrumentedJars=false ${link:+-Dblink.link=$link} "${opts[@]}" \
  -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" com.talnonex.blink.start.StartApp
