// Stand-in for the game's Commands: runs "team add NAME" and "team join NAME @s" on its own team table.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class Commands {
	public final Map<String, List<Entity>> teams = new LinkedHashMap<>();

	public int m_230957_(CommandSourceStack source, String command) {
		String text = command.startsWith("/") ? command.substring(1) : command;
		String[] words = text.split(" ");
		if (text.matches("team add [^ ]+") && teams.putIfAbsent(words[2], new ArrayList<>()) == null)
			return 1;
		if (text.matches("team join [^ ]+ @s") && teams.containsKey(words[2]) && source.entity != null)
			return teams.get(words[2]).add(source.entity) ? 1 : 0;
		return 0;
	}
}
