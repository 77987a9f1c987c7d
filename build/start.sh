#!/usr/bin/env bash
# Starts the app under Robolectric against the shop server stand-in and prints what it shows.
exec bash "$(dirname "$0")/test.sh" -q -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
