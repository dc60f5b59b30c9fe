#!/bin/sh
# Packages the manifest and src/main/res into target/resources.ap_, each resource under the id that
# R.java holds, and takes androidx.test:monitor's classes out of its AAR for the tests.
# $1: the android-all jar (the framework resources), $2: the monitor AAR.
set -e
mkdir -p target/public/values target/monitor
awk 'BEGIN { print "<resources>" }
     /static final class/ { type = $5 }
     /static int/ { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
                    printf "    <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, $6 }
     END { print "</resources>" }' src/main/java/ru/quavitia/app/R.java > target/public/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/public \
    -I "$1" -F target/resources.ap_
cd target/monitor && unzip -o -q "$2" classes.jar
