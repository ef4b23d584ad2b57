// Stand-in for the game's API server: answers api/offers from a small table of offers by user id.
const offers = {
  7: { banner: 'b.png', description: 'Play a partner game', offerCoins: 250, trackUrl: 't.html' },
  8: { banner: 'b.png', description: 'No coins set', trackUrl: 't.html' },
};
require('http').createServer((req, res) => {
  const offer = offers[new URL(req.url, 'http://h').searchParams.get('user_id')];
  res.end(JSON.stringify(offer ? { success: true, ...offer } : { success: false }));
}).listen(8080);
