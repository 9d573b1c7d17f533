#!/usr/bin/env bash
# Starts the app in its host (Robolectric) against the server stand-in and performs a steps file.
# usage: bash run/start.sh [steps file] [https]   (default: run/sample-steps.txt; `https` serves the
# stand-in over HTTPS with a self-signed certificate)
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=AppRunner -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="$(realpath "${1:-run/sample-steps.txt}")" -Dhttps="${2:-}"
