#!/usr/bin/env python3
"""Stand-in for a Nextcloud server with the Cookbook app, serving only the calls
the app makes (Login Flow v2, OCS user / app password, Cookbook API v1, WebDAV
upload), for local runs and tests. Everything is kept in memory.

Python 3 standard library only.  Usage:
  python3 stubs/server.py [--port 8080] [--user alice] [--password secret]
                          [--seed stubs/seed.json] [--https]
Prints "LISTENING <port>" once it accepts connections (127.0.0.1 only).
"""
import argparse, base64, json, os, re, secrets, ssl, struct, subprocess, sys
import tempfile, threading, traceback, uuid, zlib
import urllib.parse, urllib.request
from datetime import datetime, timedelta, timezone
from html import escape
from html.parser import HTMLParser
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

API = "/apps/cookbook/api/v1"
SEED_IMAGE = "/Recipes/images/seed.png"  # built-in PNG, stored as a user file at start


def solid_png(w=64, h=64, rgb=(200, 90, 40)):
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    raw = b"".join(b"\x00" + bytes(rgb) * w for _ in range(h))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def mime(data):
    if data.startswith(b"\x89PNG"):
        return "image/png"
    return "image/jpeg" if data.startswith(b"\xff\xd8") else "application/octet-stream"


def later_than(prev):
    """Now (UTC, seconds) as ISO 8601, strictly after prev so every change is visible."""
    t = datetime.now(timezone.utc).replace(microsecond=0)
    try:
        p = datetime.fromisoformat(prev) if prev else None
        if p and p.tzinfo and t <= p:
            t = p + timedelta(seconds=1)
    except ValueError:
        pass
    return t.isoformat()


DURATION = re.compile(r"P(?:(\d+)D)?(?:T(?:(\d+)H)?(?:(\d+)M)?(?:(\d+(?:\.\d+)?)S)?)?", re.I)


def duration(v):
    """ISO 8601 duration normalised to PT<h>H<m>M<s>S; other text kept; missing -> ""."""
    if not isinstance(v, str) or not v.strip():
        return ""
    m = DURATION.fullmatch(v.strip())
    if not m:
        return v
    d, h, mi, s = (float(x) if x else 0 for x in m.groups())
    total = int(d * 86400 + h * 3600 + mi * 60 + s)
    return "PT%dH%dM%dS" % (total // 3600, total // 60 % 60, total % 60)


def first(v, key="url"):
    """A string from a string, the first item of a list, or an object's key."""
    while isinstance(v, list):
        v = v[0] if v else ""
    if isinstance(v, dict):
        v = v.get(key) or v.get("name") or v.get("@id") or ""
    return "" if v is None else str(v)


def texts(v, split=True):
    """List of strings from strings, HowToStep/HowToTool objects or HowToSections."""
    if isinstance(v, str):
        return [l.strip() for l in v.split("\n") if l.strip()] if split else [v]
    if isinstance(v, list):
        return [x for item in v for x in texts(item, False)]
    if isinstance(v, dict):
        if "itemListElement" in v:
            return texts(v["itemListElement"], False)
        t = v.get("text") or v.get("name")
        return [t.strip()] if isinstance(t, str) and t.strip() else []
    return [] if v is None else [str(v)]


def split_keywords(s):
    return [k.strip() for k in (s or "").split(",") if k.strip()]


def image_url(r, size):
    return "%s%s/recipes/%s/image?size=%s" % ("/index.php", API, r["id"], size) if r["image"] else ""


def make_recipe(src, rid, created=None, prev_modified=None):
    kw = src.get("keywords") or ""
    if isinstance(kw, list):
        kw = ",".join(str(k) for k in kw)
    y = src.get("recipeYield")
    y = re.search(r"\d+", y if isinstance(y, str) else json.dumps(y))
    r = {"@context": "http://schema.org", "@type": "Recipe", "id": str(rid),
         "name": str(src.get("name") or "").strip(),
         "description": str(src.get("description") or ""),
         "url": str(src.get("url") or ""),
         "image": first(src.get("image")),
         "prepTime": duration(src.get("prepTime")),
         "cookTime": duration(src.get("cookTime")),
         "totalTime": duration(src.get("totalTime")),
         "recipeCategory": first(src.get("recipeCategory")).strip(),
         "keywords": ",".join(split_keywords(str(kw))),
         "recipeYield": int(y.group()) if y else 1,
         "tool": texts(src.get("tool")),
         "recipeIngredient": texts(src.get("recipeIngredient")),
         "recipeInstructions": texts(src.get("recipeInstructions")),
         "nutrition": src.get("nutrition") if isinstance(src.get("nutrition"), dict) else {},
         "dateCreated": created or later_than(None),
         "dateModified": later_than(prev_modified)}
    r["imageUrl"] = image_url(r, "full")
    r["imagePlaceholderUrl"] = image_url(r, "thumb16")
    return r


def preview(r):
    return {"id": r["id"], "name": r["name"], "keywords": r["keywords"],
            "dateCreated": r["dateCreated"], "dateModified": r["dateModified"],
            "imageUrl": image_url(r, "thumb"), "imagePlaceholderUrl": image_url(r, "thumb16"),
            "category": r["recipeCategory"]}


def fetch(url):
    """GET an http(s) URL (redirects followed) -> (bytes, charset)."""
    if urllib.parse.urlsplit(url).scheme not in ("http", "https"):
        raise ValueError("not an http(s) URL")
    req = urllib.request.Request(url, headers={"User-Agent": "Mozilla/5.0 (recipe stand-in)"})
    with urllib.request.urlopen(req, timeout=20) as resp:
        return resp.read(), resp.headers.get_content_charset() or "utf-8"


class LdJson(HTMLParser):
    """Collects the texts of <script type="application/ld+json"> elements."""
    inside, blocks = False, None

    def handle_starttag(self, tag, attrs):
        self.inside = tag == "script" and (dict(attrs).get("type") or "").strip().lower() == "application/ld+json"
        if self.inside:
            self.blocks = (self.blocks or []) + [""]

    def handle_endtag(self, tag):
        self.inside = False

    def handle_data(self, data):
        if self.inside:
            self.blocks[-1] += data


def find_recipe(o):
    if isinstance(o, dict):
        t = o.get("@type")
        if t == "Recipe" or (isinstance(t, list) and "Recipe" in t):
            return o
        o = list(o.values())
    if isinstance(o, list):
        for item in o:
            found = find_recipe(item)
            if found:
                return found
    return None


class Store:
    def __init__(self, user, password):
        self.lock = threading.RLock()
        self.user, self.password = user, password
        self.app_passwords = set()
        self.flows = {}   # flow id -> poll token
        self.polls = {}   # poll token -> issued app password (None until granted)
        self.recipes = {}  # int id -> recipe
        self.next_id = 1
        self.files = {}   # (user, "/normalised/path") -> bytes
        self.remote = {}  # image URL -> bytes

    def add(self, src, seeded=False):
        with self.lock:
            rid, self.next_id = self.next_id, self.next_id + 1
            r = self.recipes[rid] = make_recipe(src, rid, src.get("dateCreated") if seeded else None)
            if seeded:  # keep the seed's own dates
                r["dateModified"] = src.get("dateModified") or r["dateCreated"]
            return rid, r

    def image_bytes(self, ref, user):
        if not ref:
            return None
        if re.match(r"https?://", ref, re.I):
            try:
                self.remote[ref] = self.remote.get(ref) or fetch(ref)[0]
            except Exception:
                return None
            return self.remote[ref]
        return self.files.get((user, norm_path(ref)))


def norm_path(p):
    return "/" + "/".join(part for part in p.split("/") if part)


FORM = """<!DOCTYPE html><html><head><title>Log in</title></head><body>
<h1>Connect to your account</h1><form method="post" action="%s">
<label>User <input name="user" autocomplete="username"></label><br>
<label>Password <input name="password" type="password"></label><br>
<button type="submit">Grant access</button></form></body></html>"""
PAGE = "<!DOCTYPE html><html><head><title>%s</title></head><body><h1>%s</h1><p>%s</p></body></html>"

ROUTES = [  # method(s), path regex (after an optional /index.php), handler, needs auth
    ("POST", r"/login/v2", "login_start", False),
    ("GET POST", r"/login/v2/flow/([\w-]+)", "login_flow", False),
    ("POST", r"/login/v2/poll", "login_poll", False),
    ("GET", r"/ocs/v([12])\.php/cloud/user", "ocs_user", True),
    ("DELETE", r"/ocs/v([12])\.php/core/apppassword", "ocs_revoke", True),
    ("GET", API + r"/recipes", "list_recipes", True),
    ("POST", API + r"/recipes", "create_recipe", True),
    ("GET", API + r"/recipes/(\d+)", "get_recipe", True),
    ("PUT", API + r"/recipes/(\d+)", "update_recipe", True),
    ("DELETE", API + r"/recipes/(\d+)", "delete_recipe", True),
    ("GET", API + r"/recipes/(\d+)/image", "recipe_image", True),
    ("GET", API + r"/categories", "categories", True),
    ("GET", API + r"/category/([^/]+)", "category", True),
    ("GET", API + r"/keywords", "keywords", True),
    ("GET", API + r"/tags/([^/]+)", "tags", True),
    ("GET", API + r"/search/([^/]+)", "search", True),
    ("POST", API + r"/import", "import_recipe", True),
    ("GET", API + r"/config", "config", True),
    ("GET PUT MKCOL", r"/remote\.php/dav/files/([^/]+)(/.*)?", "dav", True),
]


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "RecipeStandIn/1"
    timeout = 120

    def log_message(self, fmt, *args):
        sys.stderr.write(fmt % args + "\n")

    def read_body(self):
        if self.headers.get("Transfer-Encoding", "").lower() == "chunked":
            out = b""
            while True:
                n = int(self.rfile.readline().split(b";")[0].strip() or b"0", 16)
                if n == 0:
                    while self.rfile.readline() not in (b"\r\n", b"\n", b""):
                        pass
                    return out
                out += self.rfile.read(n)
                self.rfile.readline()
        return self.rfile.read(int(self.headers.get("Content-Length") or 0))

    def send(self, code, data=b"", ctype="application/json; charset=utf-8", headers=()):
        if not isinstance(data, bytes):
            data = json.dumps(data).encode()
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        for k, v in headers:
            self.send_header(k, v)
        self.end_headers()
        self.wfile.write(data)

    def html(self, code, text):
        self.send(code, text.encode(), "text/html; charset=utf-8")

    def json_body(self):
        try:
            v = json.loads(self.body or b"null")
        except ValueError:
            return None
        return v if isinstance(v, dict) else None

    def form(self):
        return urllib.parse.parse_qs(self.body.decode("utf-8", "replace"))

    def authenticate(self):
        h = self.headers.get("Authorization", "")
        if not h.lower().startswith("basic "):
            return None
        try:
            user, _, pw = base64.b64decode(h[6:].strip()).decode("utf-8").partition(":")
        except Exception:
            return None
        st = self.server.st
        if user == st.user and (pw == st.password or pw in st.app_passwords):
            self.password = pw
            return user
        return None

    def route(self):
        self.body = self.read_body()
        url = urllib.parse.urlsplit(self.path)
        path = url.path[len("/index.php"):] if url.path.startswith("/index.php/") else url.path
        self.query = urllib.parse.parse_qs(url.query)
        for methods, pattern, name, needs_auth in ROUTES:
            m = re.fullmatch(pattern, path)
            if not m or self.command not in methods.split():
                continue
            user = self.authenticate() if needs_auth else None
            if needs_auth and user is None:
                return self.send(401, {"message": "Unauthorized"},
                                 headers=[("WWW-Authenticate", 'Basic realm="stand-in"')])
            args = [urllib.parse.unquote(g) if g is not None else None for g in m.groups()]
            try:
                return getattr(self, name)(user, *args)
            except Exception:
                traceback.print_exc()
                return self.send(500, "Internal error")
        self.send(404, {"message": "Not found"})

    do_GET = do_POST = do_PUT = do_DELETE = do_MKCOL = route

    # ---- Login Flow v2 ----
    def login_start(self, _):
        st, token, flow = self.server.st, secrets.token_urlsafe(48), uuid.uuid4().hex
        with st.lock:
            st.flows[flow], st.polls[token] = token, None
        base = self.server.base
        self.send(200, {"poll": {"token": token, "endpoint": base + "/index.php/login/v2/poll"},
                        "login": base + "/index.php/login/v2/flow/" + flow})

    def login_flow(self, _, flow):
        st = self.server.st
        if flow not in st.flows:
            return self.html(404, PAGE % ("Not found", "Not found", "This login link is not valid (any more)."))
        if self.command == "GET":
            return self.html(200, FORM % escape(self.server.base + "/index.php/login/v2/flow/" + flow))
        f = self.form()
        if f.get("user", [""])[0] != st.user or f.get("password", [""])[0] != st.password:
            return self.html(401, PAGE % ("Wrong login", "Wrong login", "Wrong user name or password."))
        app_password = secrets.token_urlsafe(54)
        with st.lock:
            st.app_passwords.add(app_password)
            st.polls[st.flows.pop(flow)] = app_password
        self.html(200, PAGE % ("Access granted", "Access granted", "You can close this window and return to the app."))

    def login_poll(self, _):
        st = self.server.st
        token = (self.form().get("token") or self.query.get("token") or [""])[0]
        with st.lock:
            app_password = st.polls.pop(token) if st.polls.get(token) else None
        if not app_password:
            return self.send(404, [])
        self.send(200, {"server": self.server.base, "loginName": st.user, "appPassword": app_password})

    # ---- OCS ----
    def ocs(self, version, code, data, status="ok", message="OK"):
        statuscode = (100 if version == "1" else 200) if status == "ok" else code
        self.send(code, {"ocs": {"meta": {"status": status, "statuscode": statuscode, "message": message},
                                 "data": data}})

    def ocs_user(self, user, version):
        self.ocs(version, 200, {"id": user, "display-name": user, "email": None})

    def ocs_revoke(self, user, version):
        st = self.server.st
        with st.lock:
            if self.password not in st.app_passwords:
                return self.ocs(version, 403, [], "failure", "Not logged in with an app password")
            st.app_passwords.discard(self.password)
        self.ocs(version, 200, [])

    # ---- Cookbook API ----
    def previews(self, keep):
        with self.server.st.lock:
            found = [preview(r) for r in self.server.st.recipes.values() if keep(r)]
        self.send(200, found)

    def list_recipes(self, user):
        self.previews(lambda r: True)

    def get_recipe(self, user, rid):
        r = self.server.st.recipes.get(int(rid))
        self.send(200, r) if r else self.send(404, "Recipe not found")

    def recipe_body(self):
        src = self.json_body()
        if src is None:
            self.send(400, "Request body is not a JSON object")
        elif not str(src.get("name") or "").strip():
            self.send(422, "No recipe name was given")
        else:
            return src

    def create_recipe(self, user):
        src = self.recipe_body()
        if src is not None:
            self.send(200, self.server.st.add(src)[0])

    def update_recipe(self, user, rid):
        st, rid, src = self.server.st, int(rid), self.recipe_body()
        if src is None:
            return
        with st.lock:
            old = st.recipes.get(rid)
            if old is None:
                return self.send(404, "Recipe not found")
            st.recipes[rid] = make_recipe(src, rid, old["dateCreated"], old["dateModified"])
        self.send(200, rid)

    def delete_recipe(self, user, rid):
        with self.server.st.lock:
            gone = self.server.st.recipes.pop(int(rid), None)
        if not gone:
            return self.send(404, "Recipe not found")
        self.send(200, "Recipe %s deleted successfully" % rid)

    def recipe_image(self, user, rid):
        r = self.server.st.recipes.get(int(rid))
        data = self.server.st.image_bytes(r["image"], user) if r else None
        if not data:
            return self.send(404, "No image")
        self.send(200, data, mime(data), [("Cache-Control", "no-cache")])

    def counted(self, names_of):
        counts = {}
        with self.server.st.lock:
            for r in self.server.st.recipes.values():
                for n in names_of(r):
                    counts[n] = counts.get(n, 0) + 1
        self.send(200, [{"name": n, "recipe_count": c} for n, c in sorted(counts.items())])

    def categories(self, user):
        self.counted(lambda r: [r["recipeCategory"] or "*"])

    def category(self, user, name):
        name = "" if name == "_" else name
        self.previews(lambda r: r["recipeCategory"] == name)

    def keywords(self, user):
        self.counted(lambda r: set(split_keywords(r["keywords"])))

    def tags(self, user, wanted):
        wanted = set(split_keywords(wanted))
        self.previews(lambda r: wanted <= set(split_keywords(r["keywords"])))

    def search(self, user, query):
        q = query.lower()
        self.previews(lambda r: any(q in r[k].lower() for k in ("name", "description", "recipeCategory", "keywords")))

    def import_recipe(self, user):
        st, src = self.server.st, self.json_body()
        url = str((src or {}).get("url") or "").strip()
        if not url:
            return self.send(400, "Field \"url\" missing")
        try:
            data, charset = fetch(url)
        except Exception as e:
            return self.send(400, "Could not fetch %s: %s" % (url, e))
        parser, found = LdJson(), None
        try:
            parser.feed(data.decode(charset, "replace"))
        except LookupError:  # unknown charset name
            parser.feed(data.decode("utf-8", "replace"))
        for block in parser.blocks or []:
            try:
                found = find_recipe(json.loads(block))
            except ValueError:
                continue
            if found:
                break
        if not found or not str(found.get("name") or "").strip():
            return self.send(400, "No recipe found on %s" % url)
        found = dict(found, url=url)
        name = str(found["name"]).strip()
        with st.lock:
            if any(r["name"] == name for r in st.recipes.values()):
                return self.send(409, "Another recipe with that name already exists")
            recipe = st.add(found)[1]
        self.send(200, recipe)

    def config(self, user):
        self.send(200, {"folder": "/Recipes", "update_interval": 5, "print_image": True})

    # ---- WebDAV (files of the logged-in user) ----
    def dav(self, user, owner, path):
        if owner != user:
            return self.send(403, {"message": "Not your files"})
        st, key = self.server.st, (user, norm_path(path or "/"))
        if self.command == "MKCOL":
            return self.send(201)
        if self.command == "GET":
            data = st.files.get(key)
            return self.send(200, data, mime(data)) if data is not None else self.send(404, {"message": "Not found"})
        if key[1] == "/":
            return self.send(405, {"message": "Cannot PUT the root folder"})
        with st.lock:
            replaced = key in st.files
            st.files[key] = self.body
        self.send(204 if replaced else 201)


class Server(ThreadingHTTPServer):
    daemon_threads = True
    ctx = None

    def finish_request(self, request, client_address):
        if not self.ctx:
            return super().finish_request(request, client_address)
        try:
            tls = self.ctx.wrap_socket(request, server_side=True)
        except (ssl.SSLError, OSError):
            return
        with tls:
            super().finish_request(tls, client_address)


def main():
    ap = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    ap.add_argument("--port", type=int, default=8080, help="0 picks a free port")
    ap.add_argument("--user", default="alice")
    ap.add_argument("--password", default="secret")
    ap.add_argument("--seed", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "seed.json"),
                    help="JSON list of recipes to start with ('' for none)")
    ap.add_argument("--https", action="store_true", help="serve HTTPS with a fresh self-signed certificate")
    a = ap.parse_args()

    st = Store(a.user, a.password)
    st.files[(a.user, SEED_IMAGE)] = solid_png()
    if a.seed:
        with open(a.seed, encoding="utf-8") as f:
            seed = json.load(f)
        for src in seed if isinstance(seed, list) else seed.get("recipes", []):
            st.add(src, seeded=True)

    srv = Server(("127.0.0.1", a.port), Handler)
    srv.st = st
    if a.https:
        with tempfile.TemporaryDirectory() as tmp:
            cert, key = os.path.join(tmp, "cert.pem"), os.path.join(tmp, "key.pem")
            subprocess.run(["openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-subj", "/CN=127.0.0.1",
                            "-addext", "subjectAltName=IP:127.0.0.1", "-days", "2",
                            "-keyout", key, "-out", cert], check=True, capture_output=True)
            srv.ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
            srv.ctx.load_cert_chain(cert, key)
    port = srv.server_address[1]
    srv.base = "%s://127.0.0.1:%d" % ("https" if a.https else "http", port)
    print("LISTENING %d" % port, flush=True)
    try:
        srv.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        srv.server_close()


if __name__ == "__main__":
    main()
