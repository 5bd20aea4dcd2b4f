-- The database bundled as assets/shayari.db: sqlite3 src/main/assets/shayari.db < src/main/sql/shayari.sql
CREATE TABLE category (id INTEGER PRIMARY KEY, cats TEXT NOT NULL);
INSERT INTO category VALUES (1, 'Love');
INSERT INTO category VALUES (2, 'Dosti');
INSERT INTO category VALUES (3, 'Zindagi');

CREATE TABLE status_heendi (category_id INTEGER NOT NULL, no INTEGER NOT NULL, statushindi TEXT NOT NULL,
    favourite INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (category_id, no));
INSERT INTO status_heendi VALUES (1, 1, 'Tum ho to sab kuch hai, tum nahi to kuch bhi nahi.', 0);
INSERT INTO status_heendi VALUES (1, 2, 'Dil ki baat zubaan par aa hi jaati hai.', 0);
INSERT INTO status_heendi VALUES (1, 3, 'Pyaar woh ehsaas hai jo lafzon mein nahi aata.', 0);
INSERT INTO status_heendi VALUES (2, 1, 'Sacha dost wahi jo mushkil mein saath de.', 0);
INSERT INTO status_heendi VALUES (2, 2, 'Dosti ka rishta sabse anmol hai.', 0);
INSERT INTO status_heendi VALUES (2, 3, 'Yaaron ke bina zindagi adhoori hai.', 0);
INSERT INTO status_heendi VALUES (3, 1, 'Zindagi ek safar hai, muskurate raho.', 0);
INSERT INTO status_heendi VALUES (3, 2, 'Kal ki fikr chhodo, aaj ko jiyo.', 0);
INSERT INTO status_heendi VALUES (3, 3, 'Har din ek naya mauka hai.', 0);

CREATE TABLE besthindishayri (category_id INTEGER NOT NULL, no INTEGER NOT NULL, shayri TEXT NOT NULL,
    favourite INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (category_id, no));
INSERT INTO besthindishayri VALUES (1, 1, 'Teri yaadon ka silsila yun hi chalta rahe,
har saans mein tera naam dhalta rahe.', 0);
INSERT INTO besthindishayri VALUES (1, 2, 'Chaand se pyaara chehra tera,
dil mein basa hai basera tera.', 0);
INSERT INTO besthindishayri VALUES (1, 3, 'Mohabbat ki raahon mein chalna sikha diya,
tumne hi to jeena sikha diya.', 0);
INSERT INTO besthindishayri VALUES (2, 1, 'Dosti mein na koi shart hoti hai,
bas dil se dil ki baat hoti hai.', 0);
INSERT INTO besthindishayri VALUES (2, 2, 'Dost woh jo har haal mein saath nibhaye,
gham mein bhi hansna sikhaye.', 0);
INSERT INTO besthindishayri VALUES (2, 3, 'Yaari ka yeh rishta kabhi na toote,
chahe saara zamana rooth jaaye.', 0);
INSERT INTO besthindishayri VALUES (3, 1, 'Zindagi ke rang hazaar hain,
har rang mein chhupa ek pyaar hai.', 0);
INSERT INTO besthindishayri VALUES (3, 2, 'Girte hain shahsawar hi maidan-e-jung mein,
woh tifl kya gire jo ghutno ke bal chale.', 0);
INSERT INTO besthindishayri VALUES (3, 3, 'Manzil unhi ko milti hai jinke sapno mein jaan hoti hai,
pankh se kuch nahi hota, hauslon se udaan hoti hai.', 0);
