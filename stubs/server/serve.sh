#!/usr/bin/env bash
# Stand-in for the maker's ad-settings server: serves this folder (splspf.json) on
# 127.0.0.1:8765 with python3's http.server while it runs the given command, then stops it.
# Example: stubs/server/serve.sh mvn -B test
dir="$(cd "$(dirname "$0")" && pwd)"
python3 -m http.server 8765 --bind 127.0.0.1 --directory "$dir" > /dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT
for i in $(seq 50); do
    python3 -c "import socket; socket.create_connection(('127.0.0.1', 8765))" 2> /dev/null && break
    sleep 0.2
done
"$@"
