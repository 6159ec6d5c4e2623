#!/usr/bin/env bash
# The program's start: builds what parts.txt names (through build/test.sh, which installs Debian's aapt when it is
# missing) and runs the start under Robolectric as Android starts the app: the application the manifest names, then
# the launcher SplashActivity through the intro's checks to MainActivity and its first tab, against the backend
# stand-in (stubs/backend) on 127.0.0.1, printing what each screen shows (ui/main/StartTest).
#   bash build/start.sh                                          the stand-in is started on a free port
#   ABOUTHERE_BACKEND=http://127.0.0.1:8080 bash build/start.sh  a stand-in already running there is used
set -euo pipefail
cd "$(dirname "$0")/.."
exec bash build/test.sh -Dtest=StartTest -Dsurefire.failIfNoSpecifiedTests=false -Dabouthere.start.print=true \
  ${ABOUTHERE_BACKEND:+-Dabouthere.backend=$ABOUTHERE_BACKEND}
