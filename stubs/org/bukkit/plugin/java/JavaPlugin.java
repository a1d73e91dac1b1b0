// Stand-in for the Bukkit API's JavaPlugin and its config; main is the stand-in server.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private final Config config = new Config();
    private File file;

    public static class Config {
        private final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
        private String header;
        private boolean copyDefaults;

        public Config options() {
            return this;
        }

        public void header(String header) {
            this.header = header;
        }

        public void copyDefaults(boolean copyDefaults) {
            this.copyDefaults = copyDefaults;
        }

        public void addDefault(String path, Object value) {
            defaults.put(path, value);
        }

        public String getString(String path) {
            return Objects.toString(values.getOrDefault(path, defaults.get(path)), null);
        }
    }

    public void onEnable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    /**
     * Returns the config without loading it, unlike Bukkit, which calls reloadConfig on first use;
     * here values stay empty until reloadConfig is called.
     */
    public Config getConfig() {
        return config;
    }

    public void reloadConfig() {
        config.values.clear();
        try (Reader in = file.exists() ? new FileReader(file) : new StringReader("")) {
            new Yaml().loadAll(in).forEach(read -> config.values.putAll((Map) read));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void saveConfig() {
        if (config.copyDefaults) {
            config.defaults.forEach(config.values::putIfAbsent);
        }
        file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file)) {
            writer.write("# " + config.header + "\n" + new Yaml().dumpAsMap(config.values));
        } catch (IOException e) {
            // A write failure throws here, unlike Bukkit's saveConfig, which logs the error and
            // returns.
            throw new RuntimeException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.file = new File("plugins/" + description.get("name"), "config.yml");
        plugin.onEnable();
        CommandSender console = new CommandSender() {};
        Player player = List.of(args)::contains;
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().split(" ");
            String name = words[0].replaceFirst("^/", "");
            CommandSender sender = name.equals(words[0]) ? console : player;
            if (!plugin.onCommand(sender, () -> name, name, Arrays.copyOfRange(words, 1, words.length))) {
                sender.sendMessage("/" + name);
            }
        }
    }
}
