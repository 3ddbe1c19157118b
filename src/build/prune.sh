#!/usr/bin/env bash
# Maintenance tool: compiles, and moves every first-commit file that fails to compile onto
# src/build/not-yet-built.txt, until the rest compiles. Run it after a change; then take the files
# that you mended off the list by hand and run it again. The list only shrinks over the project's life.
set -uo pipefail
cd "$(dirname "$0")/../.."
LIST=src/build/not-yet-built.txt
for round in $(seq 1 40); do
  mvn -o -q -B compile > target/prune.log 2>&1 && { echo "compiles after round $round"; exit 0; }
  new=$(grep -oE '(file://)?/work/[^ :]*/(src/main/java|target/src-build)/[^ :]+\.(kt|java)' target/prune.log \
        | sed -E 's#^(file://)?.*/(src/main/java|target/src-build)/##' | sort -u | grep -vxF -f <(grep -v '^#' $LIST) || true)
  if [ -z "$new" ]; then echo "fails, and no first-commit file is named:"; grep -m20 'ERROR' target/prune.log; exit 1; fi
  echo "round $round: $(echo "$new" | wc -l) files leave the build"
  { grep '^#' $LIST; { grep -v '^#' $LIST; echo "$new"; } | sed '/^$/d' | sort -u; } > $LIST.new && mv $LIST.new $LIST
done
