// /quest gives a random quest, and takes it in once the items are carried.
global_quests = [['oak_log', 16], ['cobblestone', 32], ['wheat', 24]];

__command() -> if(global_quest == null,
	global_quest = global_quests:floor(rand(length(global_quests)));
	str('New quest: bring %d %s', global_quest:1, global_quest:0),
inventory_remove(player(), global_quest:0, global_quest:1),
	modify(player(), 'add_xp', 50);
	global_quest = null;
	'Quest complete: +50 xp',
	str('Your quest: bring %d %s', global_quest:1, global_quest:0)
);
