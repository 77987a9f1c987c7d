#!/usr/bin/env bash
# Starts the app under Robolectric against the shop server stand-in and prints what it shows
# (the app's own logging, on stderr, is left out).
exec bash "$(dirname "$0")/test.sh" -q -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false 2>/dev/null
