/*
 * Stand-in for the picture hosts that the data names (img.juhe.cn, pic.ecook.cn, img.doubanio.com,
 * img.buyinball.com, img.meiyuanbang.com, media.w3.org, image.jianzhibag.com, ...): each file under
 * stubs/data/api/pictures/<host>/ is served as http://<host>/<its path there>. Each picture is one
 * solid colour, a colour per kind (recipe, recipe step, category, book cover, team logo, ...), and
 * rows share them; a path with no file answers 404.
 *
 * The app's Glide asks those hosts with the JVM's own HTTP client: StartApp and the tests point the
 * JVM's HTTP proxy (http.proxyHost, http.proxyPort) at this server, which routes by the Host header.
 */
package apiserver;

import java.io.File;

final class Pictures {

    private static final String DIR = "pictures";

    private Pictures() {
    }

    static void register(ApiServer api) {
        File[] hosts = ApiServer.dataFile(DIR).listFiles();
        if (hosts != null) {
            for (File host : hosts) {
                route(api, host.getName(), "", host);
            }
        }
    }

    /** Routes every file under dir as host's path/<name>, folders included. */
    private static void route(ApiServer api, final String host, String path, File dir) {
        for (File file : dir.listFiles()) {
            final String name = path + "/" + file.getName();
            if (file.isDirectory()) {
                route(api, host, name, file);
            } else {
                api.route(host, name, new ApiServer.FileHandler() {
                    @Override
                    public String handle(ApiServer.Request req) {
                        return DIR + "/" + host + name;
                    }
                });
            }
        }
    }
}
