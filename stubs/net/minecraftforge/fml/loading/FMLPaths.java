// Stand-in for Forge 47's FMLPaths (not Forge): the config folder under the game directory.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    private static Path configDir;

    public static void loadAbsolutePaths(Path rootPath) {
        configDir = rootPath.toAbsolutePath().normalize().resolve("config");
        try {
            Files.createDirectories(configDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Path get() {
        return configDir;
    }
}
